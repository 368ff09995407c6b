package com.solvenor.logomaker.utils;

import io.reactivex.rxjava3.subjects.b_2;

/**
 * Global event bus shared by the whole app.
 */
public class RxBus {
    private static final b_2<Object> subject = io.reactivex.rxjava3.subjects.b_2.Q8();

    public static <T> io.reactivex.rxjava3.core.n0_2<T> toObservable(final Class<T> eventType) {
        // Subscribers receive only events of the given type, filtered from the single shared
        // stream.
        return subject.w4(eventType);
    }

    public static <T> void postEvent(T event) {
        subject.onNext(event);
    }
}
