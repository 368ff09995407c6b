/*
 * Dagger factory that builds a new VideoPlayerImpl on each get() or newInstance() call, while
 * create() always returns one shared factory that the nested holder class creates lazily on first
 * use.
 */
package com.yandex.div.core.player;

@dagger.internal.DaggerGenerated
public final class VideoPlayerFactory implements dagger.internal.Factory<VideoPlayerImpl> {

    @Override
    public VideoPlayerImpl get() {
        return newInstance();
    }

    public static VideoPlayerFactory create() {
        return InstanceHolder.instance;
    }

    public static VideoPlayerImpl newInstance() {
        return new VideoPlayerImpl();
    }

    private static final class InstanceHolder {
        private static final VideoPlayerFactory instance = new VideoPlayerFactory();
    }

}
