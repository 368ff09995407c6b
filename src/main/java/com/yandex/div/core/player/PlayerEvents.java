/*
 * Static notify entry points, one per player event kind, each taking a VideoPlayer.PlayerListener;
 * notifySeek also carries a long position alongside the listener.
 */
package com.yandex.div.core.player;

public final class PlayerEvents {
    public static void notifyPlay(VideoPlayer.PlayerListener listener) {
    }

    public static void notifySeek(VideoPlayer.PlayerListener listener, long position) {
    }

    public static void notifyPause(VideoPlayer.PlayerListener listener) {
    }

    public static void notifyBuffering(VideoPlayer.PlayerListener listener) {
    }

    public static void notifyEnd(VideoPlayer.PlayerListener listener) {
    }

    public static void notifyFatal(VideoPlayer.PlayerListener listener) {
    }
}
