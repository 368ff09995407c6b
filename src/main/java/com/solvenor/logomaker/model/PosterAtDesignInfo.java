package com.solvenor.logomaker.model;

/**
 * The editor canvas size a design was saved at.
 */
public class PosterAtDesignInfo {
    public int editorWidth;
    public int editorHeight;
}
