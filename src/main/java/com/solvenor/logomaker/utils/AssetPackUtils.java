/*
 * Tracks one on-demand Play asset pack. The manager's location for the pack tells whether it is
 * installed, a fetch starts when it is missing, and relative file paths are joined onto its assets
 * folder. A shared instance, made from the first Context passed to getInstance, holds the manager,
 * though the public constructor can also build others. Callers see download progress only through
 * the listener they hand to fetchPackIfNeeded, and state queries finish asynchronously. A separate
 * static check reports whether the active network is Wi-Fi or mobile.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class AssetPackUtils {
    private final static String TAG = "AssetPackUtils";
    /**
     * Set on the first getInstance call; later calls get this same object whatever Context they
     * pass.
     */
    private static AssetPackUtils instance;
    public static final String ON_DEMAND_PACK_NAME = "on_demand_asset_pack";

    protected final AssetPackManager assetPackManager;

    public AssetPackUtils(Context context) {
        assetPackManager = AssetPackManagerFactory.getInstance(context);

    }

    public static AssetPackUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AssetPackUtils(context);
        }
        return instance;
    }


    /**
     * True only for an active network of Wi-Fi or mobile type; no active network, or any other
     * type, gives false.
     */
    public static boolean isWifiOrMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * getResult throws if the state query failed; the catch absorbs that and any other error, so
     * nothing escapes the completion callback.
     */
    private static void logPackStatus(String packName, Task<AssetPackStates> task) {
        try {

            AssetPackStates assetPackStates = task.getResult();
            AssetPackState assetPackState = assetPackStates.packStates().get(packName);
            if (assetPackState == null) {
                return;
            }
            if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                long bytesToDownload = assetPackState.totalBytesToDownload();
                if (bytesToDownload > 0) {
                    // Integer division by 1048576 (1024 × 1024) rounds down to whole mebibytes:
                    // 5,767,168 bytes gives 5.
                    long megabytes = bytesToDownload / 1048576L;
                }
            }
            String status = ("status: " + assetPackState.status() + ", name: " + assetPackState.name() + ", errorCode: " + assetPackState.errorCode() + ", bytesDownloaded: " + assetPackState.bytesDownloaded() + ", totalBytesToDownload: " + assetPackState.totalBytesToDownload() + ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void fetchPackIfNeeded(Context context, AssetPackStateUpdateListener listener) {
        // Fetches when the manager has no location for the pack, or, even with one, when the fetch
        // policy's shouldFetch returns true.
        if(resolvePackPath(ON_DEMAND_PACK_NAME, "") == null || AssetPackFetchPolicy.instance.shouldFetch(context)) {
            if (listener != null) {
                // Registered before fetch so this request's state updates can reach it; with a
                // null listener the download still starts.
                assetPackManager.registerListener(listener);
            }
            List<String> list = new ArrayList<>();
            list.add(ON_DEMAND_PACK_NAME);
            assetPackManager.fetch(list);
        }
    }

    public void fetchPackIfNeeded( AssetPackStateUpdateListener listener) {
        // Unlike the Context overload there is no policy check, so an installed pack is never
        // fetched again here.
        if(resolvePackPath(ON_DEMAND_PACK_NAME, "") == null) {
            if (listener != null) {
                assetPackManager.registerListener(listener);
            }
            List<String> list = new ArrayList<>();
            list.add(ON_DEMAND_PACK_NAME);
            assetPackManager.fetch(list);
        }
    }

    public String resolvePackPath(String packName, String filePath) {
        // A missing location is the only case that returns null, and isPackDownloaded reads null
        // as not installed.
        AssetPackLocation packLocation = assetPackManager.getPackLocation(packName);
        if (packLocation == null) {
            return null;
        }
        return FilenameUtils.concat(packLocation.assetsPath(), filePath);
    }

    public void logPackStates(String packName) {
        // The callback runs once the query completes, after this method has already returned.
        assetPackManager.getPackStates(Collections.singletonList(packName)).addOnCompleteListener(task -> {
            logPackStatus(packName, task);
        });
    }
    public boolean isPackDownloaded(){
        return  resolvePackPath(ON_DEMAND_PACK_NAME,"") != null ;
    }

}
