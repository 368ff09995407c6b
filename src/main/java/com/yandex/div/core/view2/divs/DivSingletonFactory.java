/*
 * Dagger factory for DivStateController, which has no dependencies: create() returns one shared
 * factory held by a nested holder class, while get() and newInstance build a new controller on
 * every call.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DivSingletonFactory implements Factory<DivStateController> {

    @Override
    public DivStateController get() {
        return newInstance();
    }

    public static DivSingletonFactory create() {
        return InstanceHolder.instance;
    }

    public static DivStateController newInstance() {
        return new DivStateController();
    }

    private static final class InstanceHolder {
        private static final DivSingletonFactory instance = new DivSingletonFactory();
    }


}
