/*
 * Process-wide event bus: postEvent pushes objects through one PublishSubject and toObservable
 * filters them by class. Subscribers get only events posted after they subscribe.
 */
package com.solvenor.logomaker.utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBus {
    private static final PublishSubject<Object> subject = PublishSubject.create();

    public static <T> Observable<T> toObservable(final Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public static <T> void postEvent(T event) {
        subject.onNext(event);
    }
}
