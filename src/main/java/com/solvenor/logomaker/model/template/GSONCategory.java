package com.solvenor.logomaker.model.template;

import java.util.List;

/**
 * One category of the cloud template tree as stored in JSON; a missing position sorts last.
 */
public class GSONCategory {
    private String title;
    private List<String> templates;
    private long position = Long.MAX_VALUE;

    public GSONCategory() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTemplates() {
        return templates;
    }

    public void setTemplates(List<String> templates) {
        this.templates = templates;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
