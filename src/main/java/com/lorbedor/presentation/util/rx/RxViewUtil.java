/*
 * Turns a view's clicks into an RxJava Observable that emits null once per click.
 */
package com.lorbedor.presentation.util.rx;

import android.view.View;

import rx.Observable;
import rx.android.MainThreadSubscription;

public class RxViewUtil {
    /** The view's clicks, unsubscribing removes the listener. */
    public static Observable<Void> clicks(View view) {
        // Subscribing replaces any click listener the view already had, so only the latest
        // subscriber receives clicks.
        return Observable.<Void>create(subscriber -> {
            view.setOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            // MainThreadSubscription runs onUnsubscribe on the main thread, where View calls must
            // be made.
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnClickListener(null);
                }
            });
        });
    }
}
