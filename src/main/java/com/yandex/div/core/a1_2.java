package com.yandex.div.core;

import android.view.View;

import com.yandex.div2.w7;

@Deprecated
public interface a1_2 {

    void a(@androidx.annotation.o0_2 w7 action, @androidx.annotation.o0_2 com.yandex.div.core.view2.j_2 view,
            @androidx.annotation.o0_2 a_2 viewActionListener);

    // Default implementation
    a1_2 a = z0_2::a;


    interface a_2 {
        void a(@androidx.annotation.o0_2 View view);
    }
}
