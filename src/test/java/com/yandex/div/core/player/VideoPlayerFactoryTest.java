/*
 * Checks that create hands back one shared factory every time while each get on it builds a new
 * player.
 */
package com.yandex.div.core.player;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class VideoPlayerFactoryTest {
    @Test
    public void sharedFactoryBuildsANewPlayerEachTime() {
        VideoPlayerFactory factory = VideoPlayerFactory.create();
        assertSame(factory, VideoPlayerFactory.create());
        assertNotSame(factory.get(), factory.get());
    }
}
