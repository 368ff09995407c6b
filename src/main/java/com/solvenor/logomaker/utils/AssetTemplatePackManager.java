/*
 * Requests the "asset_template" Play asset pack and maps templates to paths inside it, using
 * assetPackManager and resolvePackPath from AssetPackUtils. fetchAssetTemplatePack downloads the
 * pack only when its root path does not resolve. getCloudTemplatePath builds "<category
 * title>/<template name>" within that pack.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.solvenor.logomaker.model.template.CloudTemplate;

import java.util.ArrayList;
import java.util.List;

public class AssetTemplatePackManager extends AssetPackUtils {

    public static final String ASSET_TEMPLATE_PACK_NAME = "asset_template";

    private static AssetTemplatePackManager instance;

    public AssetTemplatePackManager(Context context) {
        super(context);
    }

    private void fetchPackIfMissing(String packName, AssetPackStateUpdateListener listener) {
        // A null root path means the pack is not on the device; otherwise no fetch happens and the
        // listener is not registered.
        if (resolvePackPath(packName, "") == null) {
            if (listener != null) {
                // Registered before fetch so that it receives the state updates caused by this
                // request.
                assetPackManager.registerListener(listener);
            }
            List<String> packs = new ArrayList<>();
            packs.add(packName);
            assetPackManager.fetch(packs);
        }
    }

    public static AssetTemplatePackManager getInstance(Context context) {
        if (instance == null) {
            instance = new AssetTemplatePackManager(context);
        }
        return instance;
    }


    private String resolveTemplatePath(String packName, CloudTemplate template) {
        // For example, category title "Sports" and name "ball" give the relative path
        // "Sports/ball".
        return resolvePackPath(packName,
                template.getCategory().title + "/" + template.getName());
    }

    public void fetchAssetTemplatePack(AssetPackStateUpdateListener listener) {
        fetchPackIfMissing(ASSET_TEMPLATE_PACK_NAME, listener);
    }

    public String getCloudTemplatePath(CloudTemplate template) {
        return resolveTemplatePath(ASSET_TEMPLATE_PACK_NAME, template);
    }
}
