package com.yandex.div.core;

import android.view.View;

import java.util.Map;

@y2.b_2
public interface d2_2 {
    void a(Map<View, com.yandex.div2.s_2> visibleViews);

    /**
     * Implicitly static final default that does nothing, since c2_2.a ignores the map.
     */
    d2_2 a = c2_2::a;
}
