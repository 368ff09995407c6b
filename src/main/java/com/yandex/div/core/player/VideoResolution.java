/*
 * Immutable width and height pair with value semantics: equality and hash depend only on the two
 * ints, and copy builds a new instance rather than changing this one. The componentN accessors and
 * copy$default follow the Kotlin data-class shape, so callers can destructure a resolution or copy
 * it while keeping some fields.
 */
package com.yandex.div.core.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoResolution {
    private final int width;
    private final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Kotlin's default-argument form of copy: bit 0 of mask keeps the width, bit 1 keeps the height
    public static VideoResolution copy$default(VideoResolution resolution, int width, int height, int mask, Object obj) {
        // Example: copy$default(r, 640, 0, 2, null) takes width 640 from the argument and keeps
        // r's own height, because only bit 1 is set.
        return resolution.copy((mask & 1) != 0 ? resolution.width : width, (mask & 2) != 0 ? resolution.height : height);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @NonNull
    public final VideoResolution copy(int width, int height) {
        return new VideoResolution(width, height);
    }

    public final int component2() {
        return this.height;
    }

    public final int component1() {
        return this.width;
    }

    @Override
    @NonNull
    public String toString() {
        // The label reads DivVideoResolution rather than the class name, so log searches must use
        // that text.
        return "DivVideoResolution(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 hash to 31*2+3 = 65, while width 3 and height 2 hash to
        // 95, so swapping the dimensions changes the hash.
        int result = this.width;
        return (31 * result) + this.height;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VideoResolution)) {
            return false;
        }

        VideoResolution resolution = (VideoResolution) other;
        return this.width == resolution.width && this.height == resolution.height;
    }
}
