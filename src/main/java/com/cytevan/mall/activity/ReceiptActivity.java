/*
 * Lets the user turn an invoice request on or off, fill in its details and hand the result back to
 * the calling screen as a ReceiptModel extra. A caller starts it through goActivity, passing any
 * earlier ReceiptModel. initAllData restores the switch and text fields from that model and then
 * requests the server's option lists. The callback for that request builds three radio groups and
 * re-checks the buttons that match the earlier choice. The RadioButton lists and receiptModel are
 * shared between that builder and onClick, which validates the input, reads the checked buttons
 * and returns a fresh model with RESULT_OK.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.mall.ReceiptCategoryModel;
import com.cytevan.core.business_center.models.mall.ReceiptInfoModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.mall.R;
import com.cytevan.mall.view.popup.NotesPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ReceiptActivity extends BusinessBaseActivity implements View.OnClickListener {

    /**
     * Buttons built by initView for each radio group, kept in display order so onClick can find
     * the checked one without querying the group.
     */
    List<RadioButton> types = new ArrayList<>();
    List<RadioButton> titles = new ArrayList<>();
    List<RadioButton> contants = new ArrayList<>();
    /**
     * Model passed in by the caller, or an empty one; it is used only to prefill fields and
     * restore earlier selections and is never returned itself.
     */
    ReceiptModel receiptModel;

    @BindView(R.id.stb_receipt_switch)
    SwitchButton stbReceiptSwitch;
    @BindView(R.id.ll_receipt_type)
    RadioGroup llReceiptType;
    @BindView(R.id.ll_receipt_title)
    RadioGroup llReceiptTitle;
    @BindView(R.id.edt_receipt_title)
    EditText edtReceiptTitle;
    @BindView(R.id.edt_receipt_phone)
    EditText edtReceiptPhone;
    @BindView(R.id.ll_receipt_contant)
    RadioGroup llReceiptContant;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;
    @BindView(R.id.tv_receipt_submit)
    TextView tvReceiptSubmit;

    /**
     * The model travels under the key "receiptModel", the same key initAllData reads and onClick
     * writes into the result; the cast requires ReceiptModel to be Parcelable, and requestCode
     * lets the caller match the returned result.
     */
    public static void goActivity(Activity activity, ReceiptModel receiptModel, int requestCode) {
        startGoActivity(activity, new Intent(activity, ReceiptActivity.class).putExtra("receiptModel", (Parcelable) receiptModel), requestCode);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.receipt_activity_main;
    }

    @Override
    public void findViewByIds() {
       getSupportActionBar().setTitle("发票信息");
    }

    @Override
    public void initAllData() {

        if (getIntent().getParcelableExtra("receiptModel") != null) {
            receiptModel = getIntent().getParcelableExtra("receiptModel");
        } else {
            stbReceiptSwitch.setChecked(false);
            llReceipt.setVisibility(View.GONE);
        }
        // Falls back to a blank model so the getters below and in initView have an object to read.
        if (receiptModel == null) {
            receiptModel = new ReceiptModel();
        }

        edtReceiptPhone.setText(receiptModel.getPhone() + "");
        edtReceiptTitle.setText(receiptModel.getName() + "");
        stbReceiptSwitch.setChecked(receiptModel.isEnable_receipt());
        // Visibility is set directly here to match the restored switch state.
        if (receiptModel.isEnable_receipt()) {
            llReceipt.setVisibility(View.VISIBLE);
        } else {
            llReceipt.setVisibility(View.GONE);
        }

        // Option lists arrive asynchronously; until the callback runs, the three button lists stay
        // empty.
        getReceiptInfo();
    }

    @Override
    public void initListener() {
        tvReceiptSubmit.setOnClickListener(ReceiptActivity.this);
        // Toggling only shows or hides the details block; typed values are kept, and onClick
        // decides from isChecked whether to return them.
        stbReceiptSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (isChecked) {
                    llReceipt.setVisibility(View.VISIBLE);
                } else {
                    llReceipt.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // The submit item, relabelled in onCreateOptionsMenu, opens a notes popup centred over the
        // root layout instead of submitting; every item, this one included, still falls through to
        // the base handler.
        if (item.getItemId() == R.id.submit) {
            //发票顶部提示
            EventStatisticsUtil.onUMEvent("clickReceiptInfoOnReceiptPage");
            NotesPopupWindow popupWindow = new NotesPopupWindow(mContext, R.string.receipt_notes_title, "receipt_notes", R.string.receipt_notes_desc);
            View parent = findViewById(R.id.ll_receipt_main);
            if (!(popupWindow instanceof PopupWindow)) {
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            } else {
                VdsAgent.showAtLocation((PopupWindow) popupWindow, parent, Gravity.CENTER, 0, 0);
            }
        }

        // The base class result is reported to the analytics agent and returned unchanged.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        // Reuses the shared text menu but renames its submit item, which onOptionsItemSelected
        // treats as the notes button.
        menu.findItem(R.id.submit).setTitle("发票须知");
        return super.onCreateOptionsMenu(menu);
    }

    private void getReceiptInfo() {
        // The handler is built with ReceiptInfoModel.class, so onJsonDataSuccess receives that
        // type and the cast holds; only the success path is overridden.
        StaticApi.getMallReceipt(mActivity, new CallbackResponseHandler(ReceiptInfoModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                onReceiptInfoLoaded((ReceiptInfoModel) data);
            }

            public void onReceiptInfoLoaded(ReceiptInfoModel m) {
                initView(m);
            }
        });
    }


    //初始化化view
    private void initView(ReceiptInfoModel m) {
        // Without any title option nothing is rebuilt and the lists keep their earlier contents;
        // types and categories may be null or empty and then just yield no buttons.
        if (m.titles == null || m.titles.size() == 0) {
            return;
        }
        // Views and lists are cleared together so that each list still matches what its group
        // shows when the data is loaded again.
        llReceiptTitle.removeAllViews();
        llReceiptType.removeAllViews();
        llReceiptContant.removeAllViews();
        titles.clear();
        types.clear();
        contants.clear();
        for (int i = 0; i < m.titles.size(); i++) {
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.receipt_activity_checkbox, null);
            RadioButton r = (RadioButton) layout.findViewById(R.id.cb);
            r.setText(m.titles.get(i) + "");
            // Each button's id is its index within its own group, which RadioGroup uses to keep
            // one button checked; ids repeat across the three groups, but each group tracks only
            // its own children.
            r.setId(i);
            titles.add(r);
            llReceiptTitle.addView(r);
        }
        // The first option is checked by default; the loops below may then check a stored choice,
        // and RadioGroup unchecks the default when that happens.
        titles.get(0).setChecked(true);
        for (int i = 0; m.types != null && i < m.types.size(); i++) {
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.receipt_activity_checkbox, null);
            RadioButton r = (RadioButton) layout.findViewById(R.id.cb);
            r.setText(m.types.get(i) + "");
            r.setId(i);
            types.add(r);
            llReceiptType.addView(r);
        }
        if (!types.isEmpty()) {
            types.get(0).setChecked(true);
        }
        for (int i = 0; m.categories != null && i < m.categories.size(); i++) {
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.receipt_activity_checkbox, null);
            RadioButton r = (RadioButton) layout.findViewById(R.id.cb);
            // A category with a tip is shown as HTML built from the receipt_category string
            // resource with its name and tip; otherwise only the name is shown.
            if (!XTextUtil.isEmpty(m.categories.get(i).getTip())) {
                r.setText(Html.fromHtml(XResourcesUtil.getString(R.string.receipt_category, m.categories.get(i).getName(), m.categories.get(i).getTip())));
            } else {
                r.setText(m.categories.get(i).getName() + "");
            }
            r.setId(i);
            // The category model is stored in the button tag so onClick can return the whole
            // object, not just its label.
            r.setTag(R.id.category, m.categories.get(i));
            contants.add(r);
            llReceiptContant.addView(r);
        }
        if (!contants.isEmpty()) {
            contants.get(0).setChecked(true);
        }
        // Categories are matched back by id, while types and titles below are matched by visible
        // text; for example, a stored type equal to the second type label checks that button and
        // unchecks the default first one.
        if (!XTextUtil.isEmpty(receiptModel.getReceipt_category().getId()) && !contants.isEmpty()) {
            for (RadioButton button : contants) {
                if (((ReceiptCategoryModel) button.getTag(R.id.category)).getId().equals(receiptModel.getReceipt_category().getId())) {
                    button.setChecked(true);
                }
            }
        }
        if (!XTextUtil.isEmpty(receiptModel.getType()) && !types.isEmpty()) {
            for (RadioButton button : types) {
                if (button.getText().toString().equals(receiptModel.getType())) {
                    button.setChecked(true);
                }
            }
        }
        if (!XTextUtil.isEmpty(receiptModel.getTitle()) && !titles.isEmpty()) {
            for (RadioButton button : titles) {
                if (button.getText().toString().equals(receiptModel.getTitle())) {
                    button.setChecked(true);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_receipt_submit:
                // Details are checked in order, and the first failure shows a toast and keeps the
                // screen open: the name must be non-empty, and the phone must be non-empty, start
                // with 1 and have exactly 11 characters, so "1234567890" (10 characters) is
                // rejected.
                if (stbReceiptSwitch.isChecked()) {
                    if (edtReceiptTitle.getText().toString().isEmpty()) {
                        XToastUtil.showToast(R.string.receipt_title_hint);
                    } else if (edtReceiptPhone.getText().toString().isEmpty()) {
                        XToastUtil.showToast(R.string.check_phone);
                    } else if (!edtReceiptPhone.getText().toString().startsWith("1")) {
                        XToastUtil.showToast(R.string.check_phone);
                    } else if (edtReceiptPhone.getText().toString().length() != 11) {
                        XToastUtil.showToast(R.string.check_phone);
                    } else {
                        // A new model is built from the current UI rather than editing the
                        // incoming one, so any field not set below stays at whatever a new
                        // ReceiptModel holds.
                        ReceiptModel receiptModel = new ReceiptModel();
                        receiptModel.setEnable_receipt(true);
                        // A RadioGroup keeps at most one child checked, so each of these loops
                        // picks up at most one value.
                        for (RadioButton button : types) {
                            if (button.isChecked()) {
                                receiptModel.setType(button.getText().toString());
                            }
                        }
                        for (RadioButton button : titles) {
                            if (button.isChecked()) {
                                receiptModel.setTitle(button.getText().toString());
                            }
                        }
                        receiptModel.setName(edtReceiptTitle.getText().toString());
                        receiptModel.setPhone(edtReceiptPhone.getText().toString());
                        for (RadioButton button : contants) {
                            if (button.isChecked()) {
                                receiptModel.setReceipt_category((ReceiptCategoryModel) (button.getTag(R.id.category)));
                            }
                        }
                        // A result is set only when a category was picked; otherwise the activity
                        // finishes without setting one, which Android reports to the caller as
                        // RESULT_CANCELED.
                        if (receiptModel.getReceipt_category()!=null){
                            Intent intent = new Intent();
                            intent.putExtra("receiptModel", (Parcelable) receiptModel);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                } else {
                    // With the switch off, the typed details are discarded and the caller gets a
                    // model with only the disabled flag set.
                    ReceiptModel receiptModel = new ReceiptModel();
                    receiptModel.setEnable_receipt(false);
                    Intent intent = new Intent();
                    intent.putExtra("receiptModel", (Parcelable) receiptModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }
}
