package com.solvenor.logomaker.model;

/**
 * One art image of the downloaded assets, addressed by its file path.
 */
public class Art {
    /**
     * Set once in the constructor and not checked for null.
     */
    private final String path;

    public Art(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
