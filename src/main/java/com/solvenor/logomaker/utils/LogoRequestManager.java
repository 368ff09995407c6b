/*
 * Glide RequestManager subclass whose builder factory, as, creates LogoRequestBuilder objects, so
 * its as, load and download methods return the app's builder type. Other overrides call the base
 * method and cast, while setRequestOptions converts default options to GlideRequestOptions before
 * storing them. The builder casts hold as long as the base methods create builders through as, and
 * the manager casts as long as those methods return this manager.
 */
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

public class LogoRequestManager extends RequestManager {
    public LogoRequestManager(
             @NonNull Glide glide,
             @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
             @NonNull RequestManagerTreeNode treeNode,
             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options already of type GlideRequestOptions pass through unchanged; a plain
        // RequestOptions is copied onto a new GlideRequestOptions first, so a caller's fitCenter
        // default, for example, arrives in the subclass type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public LogoRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        return (LogoRequestManager) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public synchronized LogoRequestManager applyDefaultRequestOptions(@NonNull  RequestOptions options) {
        return (LogoRequestManager) super.applyDefaultRequestOptions(options);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> LogoRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes the manager's own Glide instance and context, held in glide and context, so the new builder
        // is tied to this manager.
        return new LogoRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Bitmap> asBitmap() {
        // The base asBitmap builds its result through as, which here creates a LogoRequestBuilder,
        // so the cast holds; asDrawable, asFile and asGif follow the same path.
        return (LogoRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<Drawable> asDrawable() {
        return (LogoRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> asFile() {
        return (LogoRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<GifDrawable> asGif() {
        return (LogoRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public synchronized LogoRequestManager clearOnStop() {
        return (LogoRequestManager) super.clearOnStop();
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> download(@Nullable Object model) {
        // Returns a File builder for model, so the result is the cached file on disk instead of a
        // decoded image.
        return (LogoRequestBuilder<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public LogoRequestBuilder<File> downloadOnly() {
        return (LogoRequestBuilder<File>) super.downloadOnly();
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
    public LogoRequestBuilder<Drawable> load(@Nullable Object model) {
        return (LogoRequestBuilder<Drawable>) super.load(model);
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

    @NonNull
    @Override
    public synchronized LogoRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        return (LogoRequestManager) super.setDefaultRequestOptions(options);
    }

}
