package com.solvenor.logomaker.model;

/**
 * A wizard font category.
 */
public class FontCategory {
    /**
     * Ids run 1 to 4; the font step stores id - 1.
     */
    private final int id;
    private final String name;

    public FontCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
