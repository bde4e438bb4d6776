#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aars/<scope>/*.aar. Needs: bash, unzip, Debian aapt (v1) + android-framework-res.
# 1) unzip each AAR; its classes.jar (+ libs/*.jar) -> target/classes (test-scope AARs -> target/test-classes)
# 2) aapt: app res + every AAR res -> R.java for the app and every library package
#    (same ids), plus the resources apk that Robolectric loads
# 3) com/android/tools/test_config.properties, read by Robolectric's DefaultManifestFactory
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_APK:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PKGS=(com.calbevik.hfdlib)      # own library packages that get an R too
RES_ARGS=(-S src/main/res)        # first -S wins on conflicts
shopt -s nullglob

mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/tmp   # target/tmp: java.io.tmpdir of the tests

# skip everything when nothing changed since the last run
state=$({ ls -l --time-style=+%s $T/aars/*/*.aar; find src/main/res src/main/AndroidManifest.xml "$0" -printf '%p %T@\n'; } | md5sum)
if [ -f $T/resources.ap_ ] && [ "$(cat $T/aapt.stamp 2>/dev/null)" = "$state" ]; then
  echo "aapt.sh: up to date"; exit 0
fi

for aar in $T/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  d=$T/aars-unpacked/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then # make aapt2-era library resources palatable to aapt v1:
      # aapt v1 errors on a format given to an android: attr inside declare-styleable,
      # and does not know the <id name=".."/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/' \
        -e 's/<id name="([^"]+)"/<item type="id" name="\1"/' {} +
      # forward references to ids (@id/x before @+id/x) are an error for aapt v1
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  fi
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -q -o "$j" -d $dest; done
  [ "$scope" = test ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R for every library whose code may use one (AGP's R.txt also lists its dependencies' ids)
  [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || [ ! -f "$d/R.txt" ]; } && EXTRA_PKGS+=("$pkg")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && RES_ARGS+=(-S "$d/res")
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${EXTRA_PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
{ set +x; } 2>/dev/null

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
echo "$state" > $T/aapt.stamp
