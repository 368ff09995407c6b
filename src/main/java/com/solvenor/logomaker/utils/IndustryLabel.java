/*
 * Pairs a numeric industry id with its display label for IndustryLabels.
 */
package com.solvenor.logomaker.utils;

public class IndustryLabel {
    public int industryId;
    public String label;

    public IndustryLabel(int industryId, String label) {
        this.industryId = industryId;
        this.label = label;
    }
}
