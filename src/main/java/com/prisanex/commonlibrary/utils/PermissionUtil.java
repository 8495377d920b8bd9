/*
 * Checks and requests Android runtime permissions for storage, phone state and camera on behalf of
 * an Activity. Each request method returns true only when every permission it covers is already
 * granted. Otherwise it starts the system request and returns false. The outcome arrives later in
 * the Activity's onRequestPermissionsResult, where hasAllPermissionGranted can read the grant
 * array.
 */
package com.prisanex.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * @desction 权限申请
 */
public class PermissionUtil {

    // 请求权限需要用到的常量
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_CAMERA_CODE = 2;
    public static final int REQUEST_CALL_CODE = 3;
    public static final int REQUEST_PHONENUM = 4;
    public static final int REQUEST_LOCATION = 5; // 定位
    public static final int REQUEST_PHONEANDLOCATION = 6; // 读取手机信息和定位
    public static final int REQUEST_USE_FINGERPRINT = 7; // 指纹

    // 需要的权限
    private static String[] PERMISSIONS_ALL = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * One missing permission out of the three is enough to request all three again together.
     */
    public static boolean getAllPermissions(Activity activity) {
        try {
            int writePermissionStatus = ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermissionStatus = ActivityCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE);
            int readPhoneStatus = ActivityCompat.checkSelfPermission(activity,Manifest.permission.READ_PHONE_STATE);
            if (writePermissionStatus !=  PackageManager.PERMISSION_GRANTED || readPermissionStatus != PackageManager.PERMISSION_GRANTED || readPhoneStatus != PackageManager.PERMISSION_GRANTED) {
                // This request uses the same code, REQUEST_EXTERNAL_STORAGE, as
                // requestStoragePermissions, so the code alone does not tell their results apart
                // in the callback.
                ActivityCompat.requestPermissions(activity,PERMISSIONS_ALL,REQUEST_EXTERNAL_STORAGE);
            } else
                return true;
        } catch (Exception e) {
        }
        // This return is reached both after a request has been started and after an exception has
        // been swallowed, so false does not mean the user refused.
        return false;
    }

    public static boolean requestCameraPermission(Activity activity) {
        try {
            int cameraPermissionStatus = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (cameraPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                // The camera request has its own code, REQUEST_CAMERA_CODE, so its result can be
                // told apart from the storage requests.
                ActivityCompat.requestPermissions(activity,PERMISSIONS_CAMERA,REQUEST_CAMERA_CODE);
            } else
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean requestStoragePermissions(Activity activity) {
        try {
            int writePermissionStatus = ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermissionStatus = ActivityCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermissionStatus !=  PackageManager.PERMISSION_GRANTED ||
                    readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                // Unlike getAllPermissions, this request leaves out phone state.
                ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            } else
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry. An empty array has nothing denied, so it
     * yields true.
     */
    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
