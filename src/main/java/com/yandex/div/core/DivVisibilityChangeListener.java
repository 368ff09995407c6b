/*
 * Called with a map of views to their div entries when visibility changes; STUB is the default.
 */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.annotations.PublicApi;

import java.util.Map;

@PublicApi
public interface DivVisibilityChangeListener {
    void onViewsVisibilityChanged(Map<View, com.yandex.div2.s_2> visibleViews);

    DivVisibilityChangeListener STUB = c2_2::a;
}
