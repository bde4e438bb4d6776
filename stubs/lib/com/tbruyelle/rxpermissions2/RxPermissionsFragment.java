// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): only the members that this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/** Headless fragment that asks for permissions and passes the answers to the waiting subjects. */
public class RxPermissionsFragment extends Fragment {

    static final int REQUEST_CODE = 42;
    /**
     * Unlike the real fragment, this one is not retained across configuration changes.
     */
    final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject != null) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
