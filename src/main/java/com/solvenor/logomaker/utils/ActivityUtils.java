/*
 * Thin static wrappers over the platform calls: a fragment starts a plain screen, and an activity
 * starts one whose result returns to its onActivityResult under requestCode.
 */
package com.solvenor.logomaker.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts screens from activities and fragments.
 */
public class ActivityUtils {
    public static void startActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
