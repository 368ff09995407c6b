package com.solvenor.logomaker.model;

/**
 * One background, texture or effect image of the downloaded assets, addressed by its file path.
 */
public class Background {
    /**
     * Set once in the constructor and not checked for null.
     */
    private final String path;

    public Background(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
