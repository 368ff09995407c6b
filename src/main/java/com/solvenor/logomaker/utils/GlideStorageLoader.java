/*
 * Static pass-throughs to Glide's global entry points: the shared Glide object and its cache
 * folders, test-time setup and teardown, and request managers tied to an activity, fragment, view
 * or context. Each with… method casts Glide.with's result to LogoRequestManager, which throws
 * ClassCastException unless the returned manager is of that type.
 */
package com.solvenor.logomaker.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideStorageLoader {
    private GlideStorageLoader() {
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Null when Glide cannot find a cache folder on the device.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Same lookup, but for a subfolder named cacheName.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the singleton from the builder's settings; the annotations mark it for tests.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initGlide(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void tearDownGlide() {
        // Drops the singleton so the next Glide.get builds a fresh one.
        Glide.tearDown();
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void clearMemory() {
        Glide.tearDown();
    }

    @Deprecated
    @NonNull
    public static LogoRequestManager withActivity(@NonNull Activity activity) {
        return (LogoRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static LogoRequestManager withFragment(@NonNull Fragment fragment) {
        return (LogoRequestManager) Glide.with(fragment);
    }

    /**
     * Requests follow the lifecycle of whatever the context is; an application context ties them
     * to the app as a whole.
     */
    @NonNull
    public static LogoRequestManager withContext(@NonNull Context context) {
        return (LogoRequestManager) Glide.with(context);
    }

    @NonNull
    public static LogoRequestManager withView(@NonNull View view) {
        // Glide looks up the Fragment or Activity that holds the view and ties the requests to it.
        return (LogoRequestManager) Glide.with(view);
    }

    @NonNull
    public static LogoRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        // Takes the androidx Fragment, unlike the deprecated withFragment, which takes the
        // framework one.
        return (LogoRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static LogoRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (LogoRequestManager) Glide.with(activity);
    }
}
