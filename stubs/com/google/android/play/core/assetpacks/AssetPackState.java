// Stand-in for Play Asset Delivery: the state of one pack (nothing is ever transferred here).
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final String name;
    private final int status;

    AssetPackState(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    /**
     * Fixed at 0 here; the real state reports live values.
     */
    public int errorCode() {
        return 0;
    }

    public long bytesDownloaded() {
        return 0;
    }

    public long totalBytesToDownload() {
        return 0;
    }

    public int transferProgressPercentage() {
        return 0;
    }
}
