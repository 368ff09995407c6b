// Stand-in for Play Asset Delivery: reports every pack as not installed.
package com.google.android.play.core.assetpacks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssetPackManager {
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public AssetPackLocation getPackLocation(String packName) {
        return null;
    }

    /** A fetch cannot install anything here: every listener hears NOT_INSTALLED. */
    public Task<AssetPackStates> fetch(List<String> packNames) {
        StatesTask task = new StatesTask(packNames);
        Handler main = new Handler(Looper.getMainLooper());
        for (AssetPackState state : task.states.packStates().values()) {
            for (AssetPackStateUpdateListener listener : listeners) {
                main.post(() -> listener.onStateUpdate(state));
            }
        }
        return task;
    }

    /**
     * Every named pack reads NOT_INSTALLED with zero sizes, and the task is already complete when
     * returned, where the real manager asks the store.
     */
    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        return new StatesTask(packNames);
    }

    private static class StatesTask extends Task<AssetPackStates> {
        final AssetPackStates states;

        StatesTask(List<String> packNames) {
            Map<String, AssetPackState> map = new HashMap<>();
            for (String name : packNames) {
                map.put(name, new AssetPackState(name, AssetPackStatus.NOT_INSTALLED));
            }
            states = new AssetPackStates(map);
            finish(states, null);
        }
    }
}
