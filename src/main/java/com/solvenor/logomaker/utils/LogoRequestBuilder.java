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

/**
 * Typed subclass of the Glide request builder so that every chained option keeps returning this
 * type, not the base builder. Each override only forwards to the base implementation and casts the
 * result; the cast holds because the base methods return the same builder instance they were
 * called on, or a clone of it, and a clone of this class is still this class.
 */
public class LogoRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the state of another builder while changing the transcode type. This is how a request
     * of one output type is rebuilt as another without losing the options set so far.
     */
    LogoRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a File-typed copy of this request and applies the options held in k0 on top of it.
     * Returning this class instead of the base type keeps callers that chain from the result on
     * the typed builder.
     */
    @CheckResult
    @NonNull
    @Override
    protected LogoRequestBuilder<File> t1() {
        // The new builder is made from this one, so the load model and options already set carry
        // over before k0 is applied.
        return new LogoRequestBuilder<>(File.class, this).apply(k0);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> E1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (LogoRequestBuilder<TranscodeType>) super.E1(requestListener);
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
    public LogoRequestBuilder<TranscodeType> f(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.f(drawable);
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

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> n(@Nullable Object model) {
        return (LogoRequestBuilder<TranscodeType>) super.n(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (LogoRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Kept deprecated to match the base method it overrides. Removing the override would make
     * calls through this class return the base builder type and break chained calls that expect
     * this class.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // The cast assumes the base method returns this builder or a copy of it; it fails at
        // runtime if a subclass of the base ever returns another builder type.
        return (LogoRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (LogoRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Unlike the other option setters this has no CheckResult, so the call may be made for its
     * effect alone and its result ignored.
     */
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> s0() {
        return (LogoRequestBuilder<TranscodeType>) super.s0();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> t0(boolean isMemoryCacheable) {
        return (LogoRequestBuilder<TranscodeType>) super.t0(isMemoryCacheable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> u0() {
        return (LogoRequestBuilder<TranscodeType>) super.u0();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> v0() {
        return (LogoRequestBuilder<TranscodeType>) super.v0();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> w0() {
        return (LogoRequestBuilder<TranscodeType>) super.w0();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> x0() {
        return (LogoRequestBuilder<TranscodeType>) super.x0();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> B0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (LogoRequestBuilder<TranscodeType>) super.B0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LogoRequestBuilder<TranscodeType> E0(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {

        return (LogoRequestBuilder<TranscodeType>) super.E0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> F0(int value) {
        return (LogoRequestBuilder<TranscodeType>) super.F0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> G0(int width, int height) {
        return (LogoRequestBuilder<TranscodeType>) super.G0(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> H0(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.H0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> I0(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.I0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> priority(
            @NonNull com.bumptech.glide.Priority priority) {
        return (LogoRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LogoRequestBuilder<TranscodeType> set(
            @NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {

        return (LogoRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (LogoRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * The multiplier is meant to lie between 0 and 1 inclusive, as a fraction of the target size;
     * for example 0.5 on a 200 by 100 target asks for 100 by 50.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> R0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (LogoRequestBuilder<TranscodeType>) super.R0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> S0(boolean skipMemoryCache) {
        return (LogoRequestBuilder<TranscodeType>) super.S0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> g1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (LogoRequestBuilder<TranscodeType>) super.g1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (LogoRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (LogoRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Deprecated like the base method, and kept only so that the chain type survives; the
     * multiplier has no range annotation here.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> X1(float sizeMultiplier) {
        return (LogoRequestBuilder<TranscodeType>) super.X1(sizeMultiplier);
    }

    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> g() {
        return (LogoRequestBuilder<TranscodeType>) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> Y1(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        return (LogoRequestBuilder<TranscodeType>) super.Y1(thumbRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> h() {
        return (LogoRequestBuilder<TranscodeType>) super.h();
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
    public LogoRequestBuilder<TranscodeType> i() {
        return (LogoRequestBuilder<TranscodeType>) super.i();
    }

    /**
     * Final because SafeVarargs can only go on methods that cannot be overridden. The thumbnail
     * builders must share this request's transcode type.
     */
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
    public LogoRequestBuilder<TranscodeType> j() {
        return (LogoRequestBuilder<TranscodeType>) super.j();
    }

    /**
     * Duration must be zero or more, per the range annotation.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> U0(@IntRange(from = 0) int duration) {
        return (LogoRequestBuilder<TranscodeType>) super.U0(duration);
    }

    /**
     * The warning is suppressed because the lint check does not see the cast around super.clone.
     * The copy is still typed as this class, so further options can be chained on it without
     * changing the original.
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
    public LogoRequestBuilder<TranscodeType> W0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (LogoRequestBuilder<TranscodeType>) super.W0(transformation);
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
    public <Y> LogoRequestBuilder<TranscodeType> Z0(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {

        return (LogoRequestBuilder<TranscodeType>) super.Z0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> p() {
        return (LogoRequestBuilder<TranscodeType>) super.p();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> b1(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (LogoRequestBuilder<TranscodeType>) super.b1(transformations);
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
    public LogoRequestBuilder<TranscodeType> c1(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (LogoRequestBuilder<TranscodeType>) super.c1(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> s() {
        return (LogoRequestBuilder<TranscodeType>) super.s();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (LogoRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> t() {
        return (LogoRequestBuilder<TranscodeType>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> e1(boolean isRequired) {
        return (LogoRequestBuilder<TranscodeType>) super.e1(isRequired);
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
    public LogoRequestBuilder<TranscodeType> f1(boolean useUnlimitedSourceGeneratorsPool) {
        return (LogoRequestBuilder<TranscodeType>) super.f1(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (LogoRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Quality is limited to 0 through 100 inclusive, per the range annotation.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> x(@IntRange(from = 0, to = 100) int quality) {
        return (LogoRequestBuilder<TranscodeType>) super.x(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> y(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.y(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> z(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.z(drawable);
    }

    /**
     * Also lacks CheckResult, so its result may be ignored when it is called only to attach an
     * error request. The error builder must produce the same transcode type as this request.
     */
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> q1(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (LogoRequestBuilder<TranscodeType>) super.q1(errorBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> r1(Object o) {
        return (LogoRequestBuilder<TranscodeType>) super.r1(o);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> A(@DrawableRes int resourceId) {
        return (LogoRequestBuilder<TranscodeType>) super.A(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> B(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<TranscodeType>) super.B(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> C() {
        return (LogoRequestBuilder<TranscodeType>) super.C();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> format(@NonNull DecodeFormat key) {
        return (LogoRequestBuilder<TranscodeType>) super.format(key);
    }

    /**
     * The frame time is in microseconds and must be zero or more; for example 1500000 means one
     * and a half seconds into the video.
     */
    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (LogoRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Used by the request manager to start a fresh request for a given output type; the manager
     * passes its own Glide instance and context.
     */
    LogoRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
