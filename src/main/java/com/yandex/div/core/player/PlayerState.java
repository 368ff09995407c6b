/*
 * Enumerates six player states: IDLE, FATAL, PLAY, PAUSE, BUFFERING and END.
 */
package com.yandex.div.core.player;

public enum PlayerState {
    IDLE, FATAL, PLAY, PAUSE, BUFFERING, END
}
