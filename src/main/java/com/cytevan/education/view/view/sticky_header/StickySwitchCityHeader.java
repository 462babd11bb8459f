/*
 * A sticky list header that shows a left icon and a title for one of two section kinds, plus a
 * switch-city label and icon whose colours follow a checked flag. Every constructor inflates the
 * layout into this view, binds the child views and then calls updateType, so the child fields are
 * set before any other method uses them. updateType redraws the icon and title only when the kind
 * or the city name changes. A click on the root reports the current kind to the registered
 * listener, and setEnabled shows or hides the switch-city controls and turns those clicks on or
 * off.
 */
package com.cytevan.education.view.view.sticky_header;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;

/**
 * Description: 粘性Header 切换城市布局
 */

public class StickySwitchCityHeader extends ConstraintLayout implements Checkable {
    @BindView(R.id.iv_switch_city_icon)
    ImageView ivSwitchCityIcon;
    @BindView(R.id.tv_switch_city)
    TextView tvSwitchCity;
    @BindView(R.id.iv_location_icon)
    ImageView leftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.root_view)
    View clRoot;


    /**
     * Checked flag read by isChecked; setChecked only stores it, and the label colour and icon are
     * repainted only inside toggle.
     */
    private boolean isCheck;
    private OnCityButtonClickedListener mOnCityButtonClickedListener;

    public enum StickyType {
        citySchoolHeader, hotSchoolHeader
    }

    public static final String TAG = "StickySwitchCityHeader";
    /**
     * Current section kind and city name; the empty default name makes the first updateType call
     * from init differ, so the title is drawn once during construction.
     */
    private StickyType type = StickyType.citySchoolHeader;
    private String currentCityName = "";

    public StickySwitchCityHeader(Context context) {
        super(context);
        init();
    }

    public StickySwitchCityHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickySwitchCityHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setChecked(boolean checked) {
        isCheck = checked;
    }

    @Override
    public boolean isChecked() {
        return isCheck;
    }

    @Override
    public void toggle() {
        // Flips the flag first, then picks pink text and the selected icon when now checked, or
        // dark text and the plain icon when not.
        setChecked(!isCheck);
        if (isCheck) {
            tvSwitchCity.setTextColor(XResourcesUtil.getColor(R.color.pink_ff5577));
            ivSwitchCityIcon.setImageResource(R.drawable.ic_switch_city_school_selected);
        } else {
            tvSwitchCity.setTextColor(XResourcesUtil.getColor(R.color.black_333333));
            ivSwitchCityIcon.setImageResource(R.drawable.ic_switch_city_school);
        }
    }

    private void init() {
        // With this view as the root, inflate attaches the layout and returns this view, so the
        // binding below searches the children under it.
        View view = inflate(getContext(), R.layout.item_school_sticky_header, this);
        ButterKnife.bind(this, view);
        // Starts as a city-school header for 广州市, before any caller sets a kind or city.
        updateType(type, "广州市");
        clRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing; the listener gets the kind current at
                // click time, not at registration.
                if (null != mOnCityButtonClickedListener) {
                    mOnCityButtonClickedListener.onCityButtonClicked(type);
                }
            }
        });

    }


    public void updateType(StickyType type, String currentCityName) {
        // equals is called on the argument, so currentCityName must not be null; a call with the
        // same kind and name changes nothing.
        if (this.type != type || !currentCityName.equals(this.currentCityName)) {
            this.type = type;
            this.currentCityName = currentCityName;
            switch (type) {
                case citySchoolHeader:
                    leftIcon.setImageResource(R.drawable.ic_location_city_school);
                    if (!XTextUtil.isEmpty(currentCityName)) {
                        String value = String.format("%s的美甲培训学校", currentCityName);
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
                        // The formatted text starts with the city name, so indexOf returns 0; for
                        // the three-character 广州市 the main-colour span covers indices 0 to 3.
                        int keyWordStart = value.indexOf(currentCityName);
                        int keyWordEnd = keyWordStart + currentCityName.length();
                        spannableString.setSpan(new ForegroundColorSpan(XResourcesUtil.getColor(R.color.main_color)), keyWordStart, keyWordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(spannableString);
                    } else {
                        // An empty name drops the city prefix and shows the plain title with no
                        // colour span.
                        tvTitle.setText("美甲培训学校");
                    }
                    break;
                case hotSchoolHeader:
                    leftIcon.setImageResource(R.drawable.ic_hot_school_litte);
                    tvTitle.setText("热门学校推荐");
                    break;
            }

        }
    }

    public interface OnCityButtonClickedListener {
        void onCityButtonClicked(StickyType stickyType);
    }

    public void setOnCityButtonClickedListener(OnCityButtonClickedListener mOnCityButtonClickedListener) {
        this.mOnCityButtonClickedListener = mOnCityButtonClickedListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled root no longer delivers clicks to the listener; the switch-city text and icon
        // are also set GONE, so they take no space in the layout.
        clRoot.setEnabled(enabled);
        if (enabled) {
            tvSwitchCity.setVisibility(VISIBLE);
            ivSwitchCityIcon.setVisibility(VISIBLE);
        } else {
            tvSwitchCity.setVisibility(GONE);
            ivSwitchCityIcon.setVisibility(GONE);
        }
    }
}
