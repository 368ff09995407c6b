/*
 * Hooks the app's LogoGlideModule into Glide's startup. The options, component and
 * manifest-parsing hooks all forward to one shared instance of it. No module classes are excluded,
 * and the request-manager factory builds LogoRequestManager through its constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.solvenor.logomaker.utils.LogoGlideModule;
import com.solvenor.logomaker.utils.LogoRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app (Glide finds it by this name): runs
 * {@link LogoGlideModule} and makes {@code Glide.with(..)} hand out {@link LogoRequestManager}.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single instance is created with this object, and every forwarding hook uses it.
     */
    private final LogoGlideModule appGlideModule = new LogoGlideModule();

    /**
     * The context argument is not used here.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no discovered module is skipped on account of this list.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference, so the factory's arguments go straight to LogoRequestManager's
        // constructor.
        return LogoRequestManager::new;
    }
}
