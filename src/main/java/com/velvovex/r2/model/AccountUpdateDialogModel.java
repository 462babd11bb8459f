package com.velvovex.r2.model;

import android.view.View;

/**
 * What AccountUpdateDialog shows: background picture, text, ensure button text and action, and
 * whether the tip and the instruction lines show.
 */
public class AccountUpdateDialogModel {
    public final ObservableValue<Integer> backGroundBg = new ObservableValue<>(0);
    public final ObservableValue<CharSequence> content = new ObservableValue<CharSequence>("");
    public final ObservableValue<String> ensure = new ObservableValue<>("");
    public final ObservableValue<Boolean> tipVisible = new ObservableValue<>(false);
    public final ObservableValue<Boolean> instructionVisible = new ObservableValue<>(false);
    public final ObservableValue<View.OnClickListener> updateClick = new ObservableValue<>(null);
}
