/*
 * Contract for a video player that loads a playlist of VideoSource items with PlaylistOptions,
 * plays, pauses and seeks, and reports changes to registered PlayerListener objects, whose
 * callbacks line up with the non-IDLE PlayerState values plus position changes.
 */
package com.yandex.div.core.player;

import java.util.List;

import androidx.annotation.NonNull;

public interface VideoPlayer {
    public interface PlayerListener {
        public void onPlay();

        public void onPause();

        public void onPositionChanged(long newPositionMs);

        public void onBuffering();

        public void onEnd();

        public void onFatal();
    }

    public void addListener(@NonNull PlayerListener listener);
    public void removeListener(@NonNull PlayerListener listener);

    public void play();
    public void pause();

    /**
     * The position is in milliseconds, the same unit onPositionChanged reports.
     */
    public void seekTo(long milliseconds);

    public void loadPlaylist(@NonNull List<VideoSource> sources, @NonNull PlaylistOptions options);

    public void release();
}
