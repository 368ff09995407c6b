/*
 * Subclasses Glide's RequestBuilder so each chained option call returns LogoRequestBuilder instead
 * of the base type, letting callers stay on this class through a whole chain. Apart from
 * getDownloadOnlyRequest, each override calls the base method and casts its result back. New
 * builders come from the two package-private constructors: LogoRequestManager.as uses the Glide
 * and manager one, and getDownloadOnlyRequest uses the copying one to turn a builder into a File
 * builder. The casts rely on the base methods returning this builder or a copy of the same class.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class LogoRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copying constructor that changes only the transcode type, which lets getDownloadOnlyRequest
     * turn a builder of any TranscodeType into a File builder.
     */
    LogoRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a File-typed copy of this request and applies the options held in DOWNLOAD_ONLY_OPTIONS on top of it.
     * Returning this class instead of the base type keeps callers that chain from the result on
     * the typed builder.
     */
    @CheckResult
    @NonNull
    @Override
    protected LogoRequestBuilder<File> getDownloadOnlyRequest() {
        // The new builder is made from this one, so the load model and options already set carry
        // over before DOWNLOAD_ONLY_OPTIONS is applied.
        return new LogoRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Replaces any listeners set earlier with this one, unlike addListener, which appends to them;
     * passing null leaves no listener set.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // The cast holds because the base returns this builder, or a copy of it once autoClone is
        // on, and a copy keeps the runtime class; a base method that returned a plain
        // RequestBuilder would make this line throw ClassCastException.
        return (LogoRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (LogoRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (LogoRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (LogoRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * Takes a boxed Integer so a null model can be passed, which a primitive int parameter could
     * not accept.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Catch-all for models with no typed overload; the model's runtime class later picks the
     * registered loader, so an unsupported type fails when the load runs rather than here.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (LogoRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (LogoRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Overrides the deprecated base overload so its callers also get the typed builder; the
     * suppression covers the call to the deprecated super method.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (LogoRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (LogoRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> lock() {
        return (LogoRequestBuilder<TranscodeType>) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean isMemoryCacheable) {
        return (LogoRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(isMemoryCacheable);
    }

    /**
     * The optional transforms skip resource types that have no registered transformation, where
     * centerCrop and the other required ones would fail on such a type.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (LogoRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> optionalCenterInside() {
        return (LogoRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (LogoRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> optionalFitCenter() {
        return (LogoRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (LogoRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LogoRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {

        return (LogoRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Uses value for both width and height, so override(200) asks for a 200 by 200 result.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> override(int value) {
        return (LogoRequestBuilder<TranscodeType>) super.override(value);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> override(int width, int height) {
        return (LogoRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> priority(
            @NonNull com.bumptech.glide.Priority priority) {
        return (LogoRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The option and value share Y, so an Option<Integer> accepts only an Integer value.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> LogoRequestBuilder<TranscodeType> set(
            @NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {

        return (LogoRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so changing it, for example to a file's modified
     * time, stores a new entry instead of reusing the old one.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (LogoRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Loads at this fraction of the target size; 0.5 with a 400 by 300 target asks for 200 by 150.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (LogoRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (LogoRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (LogoRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (LogoRequestBuilder<TranscodeType>) super.theme(theme);
    }

    /**
     * Merges requestOptions into this builder; options set in requestOptions override the same
     * ones set earlier on the builder.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (LogoRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (LogoRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * After this, a change to a locked builder works on a copy, so later calls may return an
     * object other than this one; the casts still hold because the copy has the same class.
     */
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> autoClone() {
        return (LogoRequestBuilder<TranscodeType>) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        return (LogoRequestBuilder<TranscodeType>) super.thumbnail(thumbRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> centerCrop() {
        return (LogoRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (LogoRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> centerInside() {
        return (LogoRequestBuilder<TranscodeType>) super.centerInside();
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final LogoRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (LogoRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> circleCrop() {
        return (LogoRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * duration is in milliseconds and must be zero or more, per the annotation.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int duration) {
        return (LogoRequestBuilder<TranscodeType>) super.timeout(duration);
    }

    /**
     * The copy can be changed without affecting this builder; the cast holds because a clone keeps
     * this object's runtime class.
     */
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @CheckResult
    @Override
    public LogoRequestBuilder<TranscodeType> clone() {
        return (LogoRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (LogoRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (LogoRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LogoRequestBuilder<TranscodeType> transform(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {

        return (LogoRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (LogoRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Applies the transformations in order, so transform(a, b) runs a first and then b on its
     * output.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (LogoRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (LogoRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (LogoRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> dontAnimate() {
        return (LogoRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * The transition's type accepts TranscodeType or a supertype, so one written for Drawable also
     * fits a builder of a Drawable subclass.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (LogoRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> dontTransform() {
        return (LogoRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> useAnimationPool(boolean isRequired) {
        return (LogoRequestBuilder<TranscodeType>) super.useAnimationPool(isRequired);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (LogoRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (LogoRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (LogoRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Quality from 0 to 100, used when the result is encoded in a lossy format set through
     * encodeFormat, such as JPEG.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (LogoRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (LogoRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * Builds the failure request from this builder with model swapped in, so it shares the main
     * request's options.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> error(Object model) {
        return (LogoRequestBuilder<TranscodeType>) super.error(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> fitCenter() {
        return (LogoRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> format(@NonNull DecodeFormat key) {
        return (LogoRequestBuilder<TranscodeType>) super.format(key);
    }

    /**
     * Time is in microseconds, so 2_000_000 selects the frame two seconds into a video.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (LogoRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Creates a new builder bound to glide and requestManager; LogoRequestManager.as calls this
     * for each typed builder it hands out.
     */
    LogoRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
