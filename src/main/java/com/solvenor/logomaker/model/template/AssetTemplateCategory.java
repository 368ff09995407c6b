package com.solvenor.logomaker.model.template;

/**
 * A bundled category from template_info.json; {@code assetPath} is its folder relative to the
 * files folder, e.g. "template/free".
 */
public class AssetTemplateCategory extends TemplateCategory {
    public String assetPath;

    public AssetTemplateCategory(String title, String assetPath) {
        super(title);
        this.assetPath = assetPath;
    }
}
