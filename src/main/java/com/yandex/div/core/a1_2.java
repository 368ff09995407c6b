package com.yandex.div.core;

import android.view.View;

import com.yandex.div2.w7;

@Deprecated
public interface a1_2 {

    void a(@androidx.annotation.NonNull w7 action, @androidx.annotation.NonNull com.yandex.div.core.view2.j_2 view,
            @androidx.annotation.NonNull a_2 viewActionListener);

    // Default implementation
    a1_2 a = z0_2::a;


    interface a_2 {
        void a(@androidx.annotation.NonNull View view);
    }
}
