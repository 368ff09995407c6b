package com.solvenor.logomaker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON of a saved design folder: background, layers bottom first, and the editor size.
 */
public class DesignFile {
    public LayerBackground layerBackground;
    /**
     * Starts empty, so a new design can add layers without a null check.
     */
    public List<LayerSticker> layers = new ArrayList<>();
    public PosterAtDesignInfo posterAtDesignInfo;
}
