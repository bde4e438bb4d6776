// Stand-in for the platform's file host (which can't be had here): the images that the activity
// messages name (/static/activity/...) and the Android packages that the versions name, made when
// the stand-in starts and served as files with their Content-Length.
package freight.backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class HomeRoutes {

    /** UpdateManager refuses a package under 5 MB (5,242,880 bytes). */
    static final int PACKAGE_SIZE = 5_500_000;

    HomeRoutes(FreightBackend b) {
        // 活动消息的图片：一张纯色占位图
        for (JsonObject m : b.store.seedList("messages")) {
            String path = path(FreightBackend.str(m, "path"));
            if (path != null && path.startsWith("static/activity/")) {
                FreightBackend.Raw image = new FreightBackend.Raw("image/png", placeholder(new Color(0x3C7BF6)));
                b.on("GET", path, false, (p, user, token) -> image);
            }
        }
        // 安卓安装包：每个版本一个
        for (JsonObject v : b.store.seedList("appVersions")) {
            if ("androidAppClient".equals(FreightBackend.str(v, "group"))) {
                FreightBackend.Raw apk = new FreightBackend.Raw("application/vnd.android.package-archive",
                        apk(FreightBackend.str(v, "appVersion"), v.get("appVersionCode").getAsInt()));
                b.on("GET", path(FreightBackend.str(v, "appUpdateVersionUrl")), false, (p, user, token) -> apk);
            }
        }
    }

    /** The path of a URL on the stand-in, without the leading slash. */
    private static String path(String url) {
        return url == null || url.isEmpty() ? null : URI.create(url).getPath().replaceFirst("^/+", "");
    }

    private static byte[] placeholder(Color color) {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A zip (as an .apk is) with the version and a stored payload, so that its size is a real package's. */
    private static byte[] apk(String versionName, int versionCode) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(PACKAGE_SIZE + 1024);
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.properties"));
            zip.write(("versionName=" + versionName + "\nversionCode=" + versionCode + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            byte[] payload = new byte[PACKAGE_SIZE];
            new Random(versionCode).nextBytes(payload);
            CRC32 crc = new CRC32();
            crc.update(payload);
            ZipEntry entry = new ZipEntry("assets/payload.bin");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(payload.length);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(payload);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
