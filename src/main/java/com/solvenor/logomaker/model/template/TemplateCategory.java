package com.solvenor.logomaker.model.template;

import java.io.Serializable;

/**
 * A titled group of templates.
 */
public abstract class TemplateCategory implements Serializable {
    public String title;

    protected TemplateCategory(String title) {
        this.title = title;
    }
}
