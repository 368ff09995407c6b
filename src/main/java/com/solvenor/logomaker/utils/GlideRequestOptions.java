package com.solvenor.logomaker.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed RequestOptions: each override narrows the return type to this class so chained calls keep
 * it without casts at each step.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances built once and locked with g(), so callers receive the same object on every
     * call.
     */
    private static GlideRequestOptions cachedSkipMemory;
    private static GlideRequestOptions cachedDontAnimate;
    private static GlideRequestOptions cachedDontTransform;
    private static GlideRequestOptions cachedCircleCrop;
    private static GlideRequestOptions cachedCenterCrop;
    private static GlideRequestOptions cachedCenterInside;

    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeOf(int size) {
        // Each factory below starts from a fresh options object, so the result can be changed
        // without touching other callers.
        return new GlideRequestOptions().F0(size);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeOf(int width, int height) {
        return new GlideRequestOptions().G0(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().H0(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().I0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().W0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
        return new GlideRequestOptions().J0(priority);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        if (cachedCenterCrop == null) {
            // h() sets the crop and g() then locks the object, so this shared copy cannot be
            // changed by whoever receives it.
            cachedCenterCrop = new GlideRequestOptions().h().g();
        }
        return cachedCenterCrop;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInsideOptions() {
        if (cachedCenterInside == null) {
            // Built once and locked like the other cached options; the lazy init has no locking,
            // so two threads may each create a copy.
            cachedCenterInside = new GlideRequestOptions().i().g();
        }
        return cachedCenterInside;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOf(@NonNull Key key) {
        return new GlideRequestOptions().Q0(key);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropOptions() {
        if (cachedCircleCrop == null) {
            // Shared and locked once built, matching the center crop and center inside options.
            cachedCircleCrop = new GlideRequestOptions().j().g();
        }
        return cachedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float multiplier) {
        // The annotation limits the multiplier to 0.0 through 1.0.
        return new GlideRequestOptions().R0(multiplier);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions booleanFlagOf(boolean enabled) {
        return new GlideRequestOptions().S0(enabled);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions resourceClassOf(@NonNull Class<?> cls) {
        return new GlideRequestOptions().m(cls);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        // The annotation allows only non-negative timeouts.
        return new GlideRequestOptions().U0(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new GlideRequestOptions().r(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new GlideRequestOptions().u(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GlideRequestOptions().w(compressFormat);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // The annotation limits quality to 0 through 100.
        return new GlideRequestOptions().x(quality);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().y(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().z(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimateOptions() {
        if (cachedDontAnimate == null) {
            // Same build-once-and-lock pattern as the other cached options.
            cachedDontAnimate = new GlideRequestOptions().C().g();
        }
        return cachedDontAnimate;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions optionOf(@NonNull DecodeFormat decodeFormat) {
        return new GlideRequestOptions().E(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameTimeOf(@IntRange(from = 0) long frameTime) {
        // The annotation allows only non-negative frame times.
        return new GlideRequestOptions().G(frameTime);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontTransformOptions() {
        if (cachedDontTransform == null) {
            // Shared and locked after the first build.
            cachedDontTransform = new GlideRequestOptions().s().g();
        }
        return cachedDontTransform;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryOptions() {
        if (cachedSkipMemory == null) {
            // Shared and locked after the first build.
            cachedSkipMemory = new GlideRequestOptions().t().g();
        }
        return cachedSkipMemory;
    }

    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions setOptionValue(@NonNull Option<T> option, @NonNull T value) {
        return new GlideRequestOptions().P0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x0() {
        // Each override below only calls the parent and casts the result; the cast holds because
        // the parent returns the same options object it was called on.
        return (GlideRequestOptions) super.x0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions B0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.B0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions E0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.E0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions F0(int size) {
        return (GlideRequestOptions) super.F0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions G0(int width, int height) {
        return (GlideRequestOptions) super.G0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions H0(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.H0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull BaseRequestOptions<?> baseOptions) {
        return (GlideRequestOptions) super.a(baseOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions I0(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.I0(drawable);
    }

    @Override
    @NonNull
    public GlideRequestOptions g() {
        // Locks this object after it is built; the cached factory options rely on this.
        return (GlideRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions J0(@NonNull Priority priority) {
        return (GlideRequestOptions) super.J0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions P0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.P0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q0(@NonNull Key key) {
        return (GlideRequestOptions) super.Q0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R0(@FloatRange(from = 0.0D, to = 1.0D) float multiplier) {
        return (GlideRequestOptions) super.R0(multiplier);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // The clone keeps this type, so a copy of a cached options object can be changed without
        // touching the shared original.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions S0(boolean enabled) {
        return (GlideRequestOptions) super.S0(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m(@NonNull Class<?> cls) {
        return (GlideRequestOptions) super.m(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions T0(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.T0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions U0(@IntRange(from = 0) int timeout) {
        return (GlideRequestOptions) super.U0(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions r(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.r(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions W0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.W0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions Z0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.Z0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions b1(@NonNull Transformation<Bitmap>... transformationArr) {
        // Final so that @SafeVarargs is allowed on this varargs method.
        return (GlideRequestOptions) super.b1(transformationArr);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.u(downsampleStrategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions c1(@NonNull Transformation<Bitmap>... transformationArr) {
        // Final for the same @SafeVarargs reason as b1.
        return (GlideRequestOptions) super.c1(transformationArr);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e1(boolean enabled) {
        return (GlideRequestOptions) super.e1(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions w(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.w(compressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f1(boolean enabled) {
        return (GlideRequestOptions) super.f1(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.x(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.y(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions z(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions A(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.A(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions B(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.B(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions C() {
        return (GlideRequestOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions E(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.E(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions G(@IntRange(from = 0) long frameTime) {
        return (GlideRequestOptions) super.G(frameTime);
    }

    @Override
    @NonNull
    public GlideRequestOptions s0() {
        return (GlideRequestOptions) super.s0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t0(boolean enabled) {
        return (GlideRequestOptions) super.t0(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions u0() {
        return (GlideRequestOptions) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions v0() {
        return (GlideRequestOptions) super.v0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions w0() {
        return (GlideRequestOptions) super.w0();
    }
}
