// Stand-in for Play Asset Delivery: a store service not present here; no pack is ever installed.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class AssetPackManagerFactory {
    public static AssetPackManager getInstance(Context context) {
        return new AssetPackManager();
    }
}
