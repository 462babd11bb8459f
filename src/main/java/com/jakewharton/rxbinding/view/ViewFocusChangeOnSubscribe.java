/*
 * Turns a view's focus changes into an RxJava stream of booleans. Subscribing on the UI thread
 * sets a focus listener, which reports each change to VdsAgent and emits the new state. It then
 * emits the view's current focus at once, so a subscriber always gets a first value. Unsubscribing
 * clears the listener on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class ViewFocusChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {
  final View view;

  ViewFocusChangeOnSubscribe(View view) {
    this.view = view;
  }

  @Override public void call(final Subscriber<? super Boolean> subscriber) {
    Preconditions.checkUiThread();

    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(hasFocus);
        }
      }
    };
    // The listener and the cleanup are registered before the initial value is emitted, so no
    // change is lost between them.
    view.setOnFocusChangeListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.setOnFocusChangeListener(null);
      }
    });

    // Emit initial focused value.
    subscriber.onNext(view.hasFocus());
  }
}
