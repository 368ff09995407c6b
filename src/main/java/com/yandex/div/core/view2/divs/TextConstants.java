/*
 * Holds two private constants: the soft hyphen character U+00AD and the line-feed code 10.
 */
package com.yandex.div.core.view2.divs;

public final class TextConstants {
    private static final char SOFT_HYPHEN = 0x00AD;
    private static final int LINE_FEED = 10;
}
