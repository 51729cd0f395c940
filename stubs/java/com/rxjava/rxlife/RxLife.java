/*
 * Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife, not served here): ties an Observable to a
 * lifecycle owner.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class RxLife {

    /** Delivers on the main thread and disposes when the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
