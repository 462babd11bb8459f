package com.velvovex.r2.model;

import android.view.View;

/**
 * The two actions of AccountCreateAndUpgradeDialog: create an app account from the shop account,
 * or bind an existing app account.
 */
public class AccountCreateAndUpgradeDialogModel {
    public final ObservableValue<View.OnClickListener> createClick = new ObservableValue<>(null);
    public final ObservableValue<View.OnClickListener> updateClick = new ObservableValue<>(null);
}
