/*
 * Contract for building a custom view for a div. The built view goes to OnViewCreatedListener
 * instead of being returned, so an implementation can hand it over later. STUB is the default.
 */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div2.w7;

@Deprecated
public interface DivCustomViewFactory {

    void create(@androidx.annotation.NonNull w7 div, @androidx.annotation.NonNull com.yandex.div.core.view2.j_2 divView,
            @androidx.annotation.NonNull OnViewCreatedListener listener);

    // Default implementation
    DivCustomViewFactory STUB = z0_2::a;


    interface OnViewCreatedListener {
        void onCreate(@androidx.annotation.NonNull View view);
    }
}
