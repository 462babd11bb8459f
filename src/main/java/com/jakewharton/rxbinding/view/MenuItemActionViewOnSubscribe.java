/*
 * Turns a menu item's action-view expand and collapse callbacks into an RxJava stream of events.
 * Subscribing on the UI thread installs a listener. Each callback builds an event and passes it
 * through the handled predicate, and emits it only if the predicate accepts it and the subscriber
 * is still subscribed. Unsubscribing clears the listener on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.MenuItem;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

final class MenuItemActionViewOnSubscribe implements Observable.OnSubscribe<MenuItemActionViewEvent> {
  final MenuItem menuItem;
  final Func1<? super MenuItemActionViewEvent, Boolean> handled;

  MenuItemActionViewOnSubscribe(MenuItem menuItem,
      Func1<? super MenuItemActionViewEvent, Boolean> handled) {
    this.menuItem = menuItem;
    this.handled = handled;
  }

  @Override public void call(final Subscriber<? super MenuItemActionViewEvent> subscriber) {
    Preconditions.checkUiThread();

    MenuItem.OnActionExpandListener listener = new MenuItem.OnActionExpandListener() {
      @Override public boolean onMenuItemActionExpand(MenuItem item) {
        return dispatch(MenuItemActionViewEvent.create(menuItem, MenuItemActionViewEvent.Kind.EXPAND));
      }

      @Override public boolean onMenuItemActionCollapse(MenuItem item) {
        return dispatch(MenuItemActionViewEvent.create(menuItem, MenuItemActionViewEvent.Kind.COLLAPSE));
      }

      // Returns the predicate's answer even when nothing is emitted because the subscriber has
      // gone. A false return tells the menu framework to suppress that expand or collapse.
      private boolean dispatch(MenuItemActionViewEvent event) {
        if (handled.call(event)) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(event);
          }
          return true;
        }
        return false;
      }
    };
    menuItem.setOnActionExpandListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        menuItem.setOnActionExpandListener(null);
      }
    });
  }
}
