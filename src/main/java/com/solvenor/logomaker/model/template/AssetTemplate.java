package com.solvenor.logomaker.model.template;

/**
 * A bundled template: the absolute path of its folder under the files folder.
 */
public class AssetTemplate extends Template {
    public String assetPath;

    public AssetTemplate(String assetPath) {
        this.assetPath = assetPath;
    }
}
