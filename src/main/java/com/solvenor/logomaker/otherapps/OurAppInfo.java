package com.solvenor.logomaker.otherapps;

/**
 * Simple data model for an app shown in the "Our Apps" list: display name, package name and
 * icon resource.
 */
public class OurAppInfo {
    private String name;
    private String packageName;
    private int iconRes;

    /**
     * The no-argument form leaves name and packageName null and iconRes 0 until the setters are
     * called.
     */
    public OurAppInfo() {
    }

    public OurAppInfo(String name, String packageName, int iconRes) {
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Expects a drawable resource id, which the adapter passes to setImageResource.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
