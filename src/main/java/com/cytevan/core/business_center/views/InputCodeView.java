/*
 * Collects a six-character code through one EditText and mirrors each typed character into six
 * separate boxes. Construction inflates the layout, binds the EditText, gathers the boxes in order
 * and opens the keyboard on the EditText. A text watcher on the EditText does four things after
 * each change: it redraws the boxes, marks the next box to fill, trims overflow, and reports the
 * code to the listener once six characters are present. Tapping a box records its index in
 * clickCurrent so the next keystroke replaces everything from that index on. A keyboard-visibility
 * callback keeps keyBoardVisible current, so a tap only reopens the keyboard when it is hidden.
 */
package com.cytevan.core.business_center.views;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.support.utils.XKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class InputCodeView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in initView, which runs before initEditText reads it.
     */
    @BindView(R2.id.edt_mian)
    EditText editMainText;

    /**
     * The six boxes in screen order; index i shows character i of the EditText.
     */
    List<TextView> editTexts = new ArrayList<>();
    InputCodeListener inputCodeListener;
    /**
     * Index of the last tapped box, or -1 when no tap is pending; the watcher consumes it on the
     * next edit that lands inside the current text.
     */
    int clickCurrent=-1;
    boolean keyBoardVisible;

    public InputCodeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        addView(View.inflate(getContext(),R.layout.inputcode_view,null),
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Uses this view as both target and source, so the lookup searches the layout just added.
        ButterKnife.bind(this,this);

        initEditText();
    }

    private void initEditText(){
        editTexts.add((TextView)findViewById(R.id.edt_inputcode1));
        editTexts.add((TextView)findViewById(R.id.edt_inputcode2));
        editTexts.add((TextView)findViewById(R.id.edt_inputcode3));
        editTexts.add((TextView)findViewById(R.id.edt_inputcode4));
        editTexts.add((TextView)findViewById(R.id.edt_inputcode5));
        editTexts.add((TextView)findViewById(R.id.edt_inputcode6));

        // Seven rather than six lets one extra keystroke through, so the watcher can see it and
        // delete it, keeping the text at six.
        editMainText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        editMainText.setClickable(false);

        enableTextView(0);
        clickTextViewListener();

        XKeyboardUtil.openKeyboard(editMainText);
    }

    private void clickTextViewListener(){
        for (int i = 0; i < editTexts.size(); i++) {
            final int position = i;

            editTexts.get(i).setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Recorded before highlighting so the watcher knows where the next keystroke
                    // should start overwriting.
                    clickCurrent = position;
                    enableTextView(position);
                    if (!keyBoardVisible) {
                        XKeyboardUtil.openKeyboard(editMainText);
                    }
                }
            });
        }


        // The cast requires this view to live in an Activity context; any other context throws
        // ClassCastException here.
        XKeyboardUtil.addOnSoftKeyBoardVisibleListener((Activity) getContext(), new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                keyBoardVisible = visible;
            }
        },false);

        editMainText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A box was tapped: drop the typed characters from that position on, keeping the new one
                if (clickCurrent!=-1 && clickCurrent< editMainText.getText().length()) {
                    int currentPotion = clickCurrent;
                    // Reset before the delete, because the delete re-enters this method and must
                    // not trim a second time.
                    clickCurrent = -1;
                    // Example: text "12345", box 2 tapped, user types 9 giving "123459"; deleteEnd
                    // is 5, and delete(2, 5) leaves "129".
                    int deleteEnd = editMainText.getText().length() - 1;
                    s.delete(currentPotion, deleteEnd);
                    // When the tapped index equals the last index, delete removes nothing, so the
                    // redraw below has to run in this call.
                    if (currentPotion < deleteEnd) {
                        // The nested call has already shown and reported the shortened text.
                        return;
                    }
                }

                clearTextView();

                for (int i = 0; i < s.length(); i++ ) {

                    // Guards the box list, since the EditText can briefly hold a seventh
                    // character.
                    if (i < editTexts.size()) {
                        editTexts.get(i).setText(s.charAt(i) + "");
                    }
                }

                // Unselects the box at the current length, which is the next one to fill; at
                // length six or more, no box is unselected.
                enableTextView(s.length());

                if (s.length() == 6) {
                    success();
                } else if (s.length() == 7) {
                    // Removes the seventh character; this re-enters the watcher with six
                    // characters, which redraws the boxes and calls success again.
                    s.delete(editMainText.getText().length() - 1, editMainText.getText().length());
                }
            }
        });

        // Registering a listener makes the container clickable, so taps on it are consumed here.
        findViewById(R.id.ll_mian).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    private void success(){
        if(null != inputCodeListener){
            // Passes the whole EditText text, which is six characters whenever the watcher calls
            // this.
            inputCodeListener.success(editMainText.getText().toString());
        }
    }

    private void clearTextView(){
        for(TextView textView : editTexts){
            textView.setText("");
        }

    }

    public void clear(){
        // Clearing the EditText also fires the watcher, which empties the boxes and unselects the
        // first one.
        editMainText.setText("");
        clearTextView();
        XKeyboardUtil.openKeyboard(editMainText);
    }

    private void enableTextView(int position){

        // Selected is the resting state for every box; only the box at position is unselected,
        // marking where input goes next.
        for(TextView textView : editTexts){
            textView.setSelected(true);
        }

        if(position <editTexts.size()){
            editTexts.get(position).setSelected(false);
        }

    }

    public void setInputCodeListener(InputCodeListener inputCodeListener) {
        this.inputCodeListener = inputCodeListener;
    }

    public interface InputCodeListener{
        public void success(String code);
    }

}
