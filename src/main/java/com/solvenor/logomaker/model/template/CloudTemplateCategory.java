package com.solvenor.logomaker.model.template;

/**
 * A category of the cloud template tree.
 */
public class CloudTemplateCategory extends TemplateCategory {
    public CloudTemplateCategory(String title) {
        super(title);
    }
}
