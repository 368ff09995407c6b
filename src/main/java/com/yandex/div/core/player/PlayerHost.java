/*
 * Contract for an object that holds one VideoPlayer: it can set the player, read it back, which
 * may return null, and release it.
 */
package com.yandex.div.core.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerHost {
    public void setPlayer(@NonNull VideoPlayer player);
    @Nullable
    public VideoPlayer getPlayer();
    public void releasePlayer();
}
