package com.solvenor.logomaker.model.template;

/**
 * A cloud template. Under "logo-3d-template/templates/" in storage, its zip is
 * "&lt;category&gt;/&lt;name&gt;.zip" and its preview "&lt;category&gt;/&lt;name&gt;.webp".
 */
public class CloudTemplate extends Template {
    private final CloudTemplateCategory category;
    private final String name;

    public CloudTemplate(CloudTemplateCategory category, String name) {
        this.category = category;
        this.name = name;
    }

    public CloudTemplateCategory getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getZipName() {
        return name + ".zip";
    }

    public String getPreviewPath() {
        return category.title + "/" + name + ".webp";
    }
}
