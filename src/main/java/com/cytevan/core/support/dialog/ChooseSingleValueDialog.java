package com.cytevan.core.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of values at the bottom of the screen, one of which the user picks. show(current) marks
 * the current value; a tap reports the value and its index and leaves closing the dialog to the
 * listener.
 */
public class ChooseSingleValueDialog extends Dialog {
    private final List<String> values = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListView listView;

    public interface OnChooseValueListener {
        void onChoose(String value, int index);
    }

    public ChooseSingleValueDialog(Context context, List<String> values, final OnChooseValueListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (values != null) {
            this.values.addAll(values);
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, this.values);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onChoose(ChooseSingleValueDialog.this.values.get(position), position);
                }
            }
        });
        setContentView(listView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Replaces the values; the mark is cleared until the next show.
     */
    public void updateValues(List<String> newValues) {
        values.clear();
        if (newValues != null) {
            values.addAll(newValues);
        }
        listView.clearChoices();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the dialog with currentValue marked; a value not in the list marks none.
     */
    public void show(String currentValue) {
        listView.clearChoices();
        int index = values.indexOf(currentValue);
        if (index >= 0) {
            listView.setItemChecked(index, true);
            listView.setSelection(index);
        }
        show();
    }
}
