/*
 * Turns clicks on a menu item into an RxJava stream of Void signals, filtered by a handled
 * predicate. Subscribing on the UI thread installs a click listener, replacing any earlier one.
 * Each click is reported to VdsAgent, tested against the predicate and, if it is accepted, emitted
 * as null. Unsubscribing clears the listener on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.MenuItem;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

final class MenuItemClickOnSubscribe implements Observable.OnSubscribe<Void> {
  final MenuItem menuItem;
  final Func1<? super MenuItem, Boolean> handled;

  MenuItemClickOnSubscribe(MenuItem menuItem, Func1<? super MenuItem, Boolean> handled) {
    this.menuItem = menuItem;
    this.handled = handled;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    Preconditions.checkUiThread();

    MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener() {
      @Override
      @Instrumented
      public boolean onMenuItemClick(MenuItem item) {
        VdsAgent.onMenuItemClick(this, item);
        // The predicate is given the bound menuItem, not the callback argument. Its answer is
        // reported to VdsAgent and returned, so true marks the click as consumed even if nothing
        // is emitted.
        if (handled.call(menuItem)) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(null);
          }
          VdsAgent.handleClickResult(new Boolean(true));
          return true;
        }
          VdsAgent.handleClickResult(new Boolean(false));
          return false;
      }
    };
    menuItem.setOnMenuItemClickListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        menuItem.setOnMenuItemClickListener(null);
      }
    });
  }
}
