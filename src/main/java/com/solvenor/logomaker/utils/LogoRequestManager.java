package com.solvenor.logomaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Request manager that hands out typed builders of this package instead of the base Glide builder,
 * so chained calls keep the typed return values.
 */
public class LogoRequestManager extends RequestManager {
    public LogoRequestManager(
             @NonNull Glide glide,
             @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
             @NonNull RequestManagerTreeNode treeNode,
             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Stored default options are always converted to GlideRequestOptions. Options of another class
     * are copied into a new GlideRequestOptions first, which keeps later casts of these options
     * valid.
     */
    @Override
    protected void Z(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.Z(requestOptions);
        } else {
            // A new object is made here, so the caller's options are left unchanged.
            super.Z(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public LogoRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        return (LogoRequestManager) super.addDefaultRequestListener(listener);
    }

    /**
     * Synchronized like the base method, so concurrent option changes on one manager do not
     * interleave.
     */
    @NonNull
    @Override
    public synchronized LogoRequestManager s(@NonNull  RequestOptions options) {
        return (LogoRequestManager) super.s(options);
    }

    /**
     * Every typed load starts here. The other builder methods rely on the base class routing
     * through this method, which is what makes their casts hold.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> LogoRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes the manager's own Glide instance and context, held in b and c, so the new builder
        // is tied to this manager.
        return new LogoRequestBuilder<>(b, this, resourceClass, c);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Bitmap> u() {
        return (LogoRequestBuilder<Bitmap>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> v() {
        return (LogoRequestBuilder<Drawable>) super.v();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> w() {
        return (LogoRequestBuilder<File>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<GifDrawable> x() {
        return (LogoRequestBuilder<GifDrawable>) super.x();
    }

    @NonNull
    @Override
    public synchronized LogoRequestManager A() {
        return (LogoRequestManager) super.A();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> C(@Nullable Object model) {
        return (LogoRequestBuilder<File>) super.C(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> D() {
        return (LogoRequestBuilder<File>) super.D();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (LogoRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (LogoRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (LogoRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable File file) {
        return (LogoRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (LogoRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> n(@Nullable Object model) {
        return (LogoRequestBuilder<Drawable>) super.n(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable String string) {
        return (LogoRequestBuilder<Drawable>) super.load(string);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable URL url) {
        return (LogoRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (LogoRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Also synchronized like the base method. Returns this manager so that further setup calls can
     * be chained.
     */
    @NonNull
    @Override
    public synchronized LogoRequestManager X(@NonNull RequestOptions options) {
        return (LogoRequestManager) super.X(options);
    }

}
