/*
 * Stand-in for RxLife's ObservableLife (not served here): subscribes on behalf of a lifecycle
 * owner, delivers on the main thread and disposes the subscription when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Moves delivery to the main thread. A lifecycle observer is added in onSubscribe and removed on
 * error, completion or destroy, and it disposes the subscription when the owner reaches
 * ON_DESTROY.
 */
public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public final void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private Disposable disposable;
            private final LifecycleEventObserver onDestroy = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                    release();
                }
            };

            private void release() {
                owner.getLifecycle().removeObserver(onDestroy);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                owner.getLifecycle().addObserver(onDestroy);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                release();
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                release();
                observer.onComplete();
            }
        });
    }
}
