/*
 * Loading the class reads DivVisibilityChangeListener.STUB, and a ignores its map.
 */
package com.yandex.div.core;

import java.util.Map;

public final class c2_2 {
    static {
        DivVisibilityChangeListener handler = DivVisibilityChangeListener.STUB;
    }

    public static void a(Map map) {
        // Do nothing
    }
}
