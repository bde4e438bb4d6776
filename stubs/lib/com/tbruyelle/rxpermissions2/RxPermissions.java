// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): only the members that this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Emits one Permission per name: at once for a permission already granted, otherwise after the
 * activity has asked the user (through a headless fragment that receives the answer).
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(name, true, false)));
                } else {
                    if (fragment == null) {
                        fragment = fragment();
                    }
                    PublishSubject<Permission> subject = PublishSubject.create();
                    // A second request for a name still pending replaces its waiting subject here,
                    // so the earlier subscriber gets no answer, whereas the library reuses the
                    // pending subject and does not ask again.
                    fragment.subjects.put(name, subject);
                    results.add(subject);
                    ask.add(name);
                }
            }
            if (fragment != null) {
                fragment.requestPermissions(ask.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
            }
            return Observable.concat(results);
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
