package com.solvenor.logomaker.model;

/**
 * A wizard industry; ids start at 1.
 */
public class LogoIndustry {
    private final int id;
    private final String name;

    public LogoIndustry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Equals the industry's spinner position in the info step, where 0 is the prompt.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
