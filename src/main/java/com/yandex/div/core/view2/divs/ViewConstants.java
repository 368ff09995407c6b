/*
 * Holds one private constant, DEFAULT_SIZE, fixed at 8.
 */
package com.yandex.div.core.view2.divs;

public final class ViewConstants {
    private static final int DEFAULT_SIZE = 8;
}
