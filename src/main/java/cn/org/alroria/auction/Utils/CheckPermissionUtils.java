/*
 * Every public check builds a permission list and goes through check. That method collects the
 * permissions not yet granted and, if there are any, adds a headless RequestFragment carrying them
 * and the callback to the calling activity. The boolean only reflects the state before asking:
 * false means a request may now be on screen. The outcome arrives later through the callback,
 * which is never called on denial.
 */
package cn.org.alroria.auction.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: each check returns true when everything is granted already; otherwise it
 * asks the user, and the callback (if any) runs once the user has granted them.
 */
public class CheckPermissionUtils {

    public interface IMNotifyAllow {
        void onNotifyAllow();
    }

    /**
     * Adapters that let callers implement onStorage or onCamera; check only ever calls
     * onNotifyAllow.
     */
    public abstract static class OnStorageCallback implements IMNotifyAllow {
        public abstract void onStorage();

        @Override
        public void onNotifyAllow() {
            onStorage();
        }
    }

    public abstract static class OnCameraCallback implements IMNotifyAllow {
        public abstract void onCamera();

        @Override
        public void onNotifyAllow() {
            onCamera();
        }
    }

    private static String[] storage() {
        // From API 33 the media read permissions replace the storage pair, so callers get the
        // right set for the device.
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean checkExternalStoragePermission(Context context) {
        return check(context, storage(), null);
    }

    public static boolean checkExternalStoragePermission(Context context, IMNotifyAllow allow) {
        return check(context, storage(), allow);
    }

    public static boolean checkOpenCameraPermission(Context context, IMNotifyAllow allow) {
        return check(context, new String[]{Manifest.permission.CAMERA}, allow);
    }

    /**
     * Camera together with the album.
     */
    public static boolean checkCameraPermission(Context context) {
        String[] storage = storage();
        // CAMERA goes first and the storage set follows; on API 33 the list is CAMERA,
        // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO.
        String[] all = new String[storage.length + 1];
        all[0] = Manifest.permission.CAMERA;
        System.arraycopy(storage, 0, all, 1, storage.length);
        return check(context, all, null);
    }

    public static boolean checkPhonePermission(Context context) {
        return check(context, new String[]{Manifest.permission.CALL_PHONE}, null);
    }

    private static boolean check(Context context, String[] permissions, IMNotifyAllow allow) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only missing permissions are collected, so the user is asked just for those.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // A FragmentActivity is needed to host the fragment. From any other context nothing is
        // asked and false is still returned.
        if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.allow = allow;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        }
        return false;
    }

    /**
     * Headless fragment that asks for the permissions and reports the grant.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        IMNotifyAllow allow;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // check sets these fields directly; they are not saved in the fragment's arguments.
            // When the system recreates the fragment they are null, so it removes itself without
            // asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, as from an interrupted request, counts as not granted;
            // otherwise every entry must be PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted && allow != null) {
                allow.onNotifyAllow();
            }
            // The fragment is removed whether or not the permissions were granted, so each check
            // adds a fresh one.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
