/*
 * Shows one company as a vertical card: the name, or a clickable mask in its place, then a time
 * label, tag chips, a city/district line and up to two preview images with a count badge. Callers
 * set the model with setCompany or refreshUI(CompanyModel) and set flags through the setters.
 * refreshUI then rebuilds every section from the model and flags, in the order name, time, tags,
 * address, images. Tapping an image fires an optional statistics event and track callback, then
 * opens an image viewer at that image's index.
 */
package com.cytevan.job.view.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.job.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 简约风格的描述公司列表信息的页面
 */
public class SimpleCompanyInfoView extends LinearLayout {

    /**
     * Values for setShowTimeType; initTime treats any value other than SHOW_CREATE_TIME as update
     * time.
     */
    public static final int SHOW_UPDATE_TIME = 0;
    public static final int SHOW_CREATE_TIME = 1;

    private OnClickMaskListener clickMaskListener;
    private CompanyModel company;
    private TextView tvCompanyName,//公司名称
            tvTime,//更新或创建时间
            tvImageNumber,//图片数量
            tvAddress;//地址
    private View tvCompanyMaskNoIdentity;
    private View viewNameMask;
    private AutoWrapLayout lytTags;//tags容器
    private ImageView ivFirstImage,//第一张图片和第二章图片
            ivSecondImage;
    private FrameLayout flImage;
    private View vCenter;
    /**
     * Display flags read by refreshUI; isShowMask and showTimeType have no visible effect until
     * the next refreshUI.
     */
    private boolean isShowAddress = true;
    private String eventName;
    private boolean isShowUpdateTime = true;
    private boolean isShowMask;
    private int showTimeType = SHOW_UPDATE_TIME;
    private OnClickTrackListener onClickTrackListener;

    public SimpleCompanyInfoView(Context context) {
        super(context);
        initView();
    }

    public SimpleCompanyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleCompanyInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleCompanyInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setCompany(CompanyModel company) {
        this.company = company;
    }

    public CompanyModel getCompany() {
        return company;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * vCenter is null unless assigned, and then this returns 0.
     */
    public int getCompanyImageDivider() {
        return vCenter != null ? vCenter.getLayoutParams().width : 0;
    }

    /**
     * Only toggles visibility here; the address text itself is filled in by the next refreshUI.
     */
    public void setShowAddress(boolean showAddress) {
        isShowAddress = showAddress;
        if (tvAddress != null) {
            tvAddress.setVisibility(isShowAddress ? VISIBLE : GONE);
        }
    }

    public void setShowUpdateTime(boolean showUpdateTime) {
        isShowUpdateTime = showUpdateTime;
        if (tvTime != null) {
            tvTime.setVisibility(isShowUpdateTime ? VISIBLE : GONE);
        }
    }

    public void setShowMask(boolean showMask) {
        isShowMask = showMask;
    }

    /**
     * The size is in raw pixels, not sp, so callers must convert density themselves.
     */
    public void setCompanyNameSize(int pixels) {
        tvCompanyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
    }

    /**
     * 初始化View
     */
    private void initView() {
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search its own subtree.
        View root = inflate(getContext(), R.layout.layout_simple_company_info, this);
        tvCompanyName = root.findViewById(R.id.tv_company_name);
        tvTime = root.findViewById(R.id.tv_update_time);
        lytTags = root.findViewById(R.id.lyt_tags);
        tvAddress = root.findViewById(R.id.tv_address);
        ivFirstImage = root.findViewById(R.id.iv_first_image);
        ivSecondImage = root.findViewById(R.id.iv_second_image);
        tvImageNumber = root.findViewById(R.id.tv_image_number);
        viewNameMask = root.findViewById(R.id.viewNameMask);

        // During construction company is still null, so this call returns early and leaves the
        // inflated defaults showing.
        refreshUI();
    }

    /**
     * Stores the model and redraws in one step, so it is the usual way to bind a new company.
     */
    public void refreshUI(CompanyModel entity) {
        setCompany(entity);
        refreshUI();
    }

    /**
     * Builds a wrap-content chip with white 11sp text on pink, padded 5 by 2.5 dp; initTags
     * recolors the background for benefit chips.
     */
    private TextView createTagView(String tagName) {
        TextView tagTextView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagTextView.setLayoutParams(layoutParams);
        tagTextView.setText(tagName);
        tagTextView.setTextColor(ActivityCompat.getColor(getContext(), R.color.white));
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tagTextView.setBackgroundResource(R.color.pink_ff5577);
        int dp5 = getResources().getDimensionPixelOffset(R.dimen.dp5);
        int dp2_5 = getResources().getDimensionPixelOffset(R.dimen.dp2_5);
        tagTextView.setPadding(dp5, dp2_5, dp5, dp2_5);
        return tagTextView;
    }

    /**
     * 刷新UI
     */
    public void refreshUI() {
        // With no model there is nothing to bind, and the previous content stays on screen.
        if (company == null) {
            return;
        }
        initCompanyName();
        initTime();
        initTags();
        initAddress();
        initImage();
    }

    /**
     * 对标签进行赋值和样式处理
     */
    private void initTags() {
        // Children are cleared first because a recycled view would otherwise keep the chips of the
        // previous company.
        lytTags.removeAllViews();
        if (company.getTags() != null && !company.getTags().isEmpty()) {
            for (TagModel tag : company.getTags()) {
                if (tag != null && XTextUtil.isNotEmpty(tag.getName())) {
                    TextView tagTextView = createTagView(tag.getName());
                    lytTags.addView(tagTextView);
                }
            }
        }
        // Benefits are appended after the tags, so they always appear last, and differ only in
        // their orange background.
        if (company.getBenefits() != null && !company.getBenefits().isEmpty()) {
            for (String name : company.getBenefits()) {
                if (XTextUtil.isNotEmpty(name)) {
                    TextView tagTextView = createTagView(name);
                    tagTextView.setBackgroundResource(R.color.orange_ff8800);
                    lytTags.addView(tagTextView);
                }
            }
        }

        // Null or empty names are skipped above, so the count here only includes real chips. For
        // example, 2 tags and 1 benefit give 3 chips and the container is shown; no valid names
        // hide it.
        lytTags.setVisibility(lytTags.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * 初始化发布时间
     */
    private void initTime() {
        // When this flag is off the label stays hidden, whatever showTimeType is.
        if (!isShowUpdateTime) {
            tvTime.setVisibility(GONE);
            return;
        }
        // Both branches format a model timestamp with XTimeUtil; the default branch also catches
        // unknown type values.
        switch (showTimeType) {
            case SHOW_CREATE_TIME:
                tvTime.setText(XTimeUtil.getTimeString(company.getCreate_time()));
                break;
            case SHOW_UPDATE_TIME:
            default:
                tvTime.setText(XTimeUtil.getTimeString(company.getUpdate_time()));
                break;
        }
        tvTime.setVisibility(VISIBLE);
    }

    /**
     * 初始化公司名，以及是否展示蒙层
     */
    private void initCompanyName() {
        // In mask mode the name is never set, and taps on the mask go to clickMaskListener if one
        // is registered.
        if (isShowMask) {
            tvCompanyName.setVisibility(GONE);
            viewNameMask.setVisibility(VISIBLE);
            viewNameMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickMaskListener != null) {
                        clickMaskListener.onClickMask();
                    }
                }
            });

        } else {
            viewNameMask.setVisibility(GONE);
            tvCompanyName.setVisibility(VISIBLE);
            tvCompanyName.setText(company.getName());
        }
    }

    /**
     * 加载并定义图片的样式
     */
    private void initImage() {
        // Click listeners are attached to both images before the size check, so the second image
        // keeps a listener even while hidden.
        toImageLook(0, ivFirstImage);
        toImageLook(1, ivSecondImage);
        // The company's images list must not be null here, because its size is read directly.
        switch (company.getImages().size()) {
            // With no images, the first slot keeps a 2:1 placeholder with the default background
            // and no drawable.
            case 0:
                ivSecondImage.setVisibility(GONE);
                tvImageNumber.setVisibility(GONE);
                adjustImageRatio(ivFirstImage, "2:1");
                ivFirstImage.setImageDrawable(null);
                ivFirstImage.setBackgroundResource(R.color.image_default_bg);
                break;

            // A single image fills the first slot at 2:1, and the second slot and the count badge
            // are hidden.
            case 1:
                ivSecondImage.setVisibility(GONE);
                tvImageNumber.setVisibility(GONE);
                adjustImageRatio(ivFirstImage, "2:1");
                MJBImageLoaderProxy.get().load(ivFirstImage, company.getImages().get(0).getL().getUrl());
                break;

            // With two or more images, the first slot becomes 1:1 so that both fit side by side,
            // and each loads the L-size URL of its image.
            default:
                MJBImageLoaderProxy.get().load(ivFirstImage, company.getImages().get(0).getL().getUrl());
                MJBImageLoaderProxy.get().load(ivSecondImage, company.getImages().get(1).getL().getUrl());
                adjustImageRatio(ivFirstImage, "1:1");
                ivSecondImage.setVisibility(VISIBLE);
                // The badge shows the total only beyond two images. For example, 5 images show
                // "5", while exactly 2 show no badge.
                if (company.getImages().size() > 2) {
                    tvImageNumber.setVisibility(VISIBLE);
                    tvImageNumber.setText(String.valueOf(company.getImages().size()));
                } else {
                    tvImageNumber.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * The image's parent must be a ConstraintLayout, or this cast fails; the ratio string uses
     * ConstraintLayout's "W:H" format.
     */
    private void adjustImageRatio(ImageView imageView, String ratio) {
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        p.dimensionRatio = ratio;
        imageView.setLayoutParams(p);
    }

    /**
     * 初始化地址信息
     */
    private void initAddress() {
        if (!isShowAddress) {
            tvAddress.setVisibility(GONE);
            return;
        }
        // Each non-empty part is followed by a space, and the last one is trimmed below. For
        // example, city "A" and district "B" build "A B " and end as "A B".
        StringBuilder stringBuilder = new StringBuilder();
        if (company.getLocation() != null) {
            if (!XTextUtil.isEmpty(company.getLocation().getCity())) {
                stringBuilder.append(company.getLocation().getCity());
                stringBuilder.append(" ");
            }
            if (!XTextUtil.isEmpty(company.getLocation().getDistrict())) {
                stringBuilder.append(company.getLocation().getDistrict());
                stringBuilder.append(" ");
            }

            // The length is above zero only if a part was appended, so deleting the last character
            // always removes a trailing space.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        // If no location or parts exist the text is empty, but the view is still shown.
        tvAddress.setText(stringBuilder.toString());
        tvAddress.setVisibility(VISIBLE);
    }

    /**
     * The index is captured per image view, so a tap opens the viewer at that position within the
     * company's full image list.
     */
    private void toImageLook(final int index, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XTextUtil.isNotEmpty(eventName)) {
                    EventStatisticsUtil.onUMEvent(eventName);
                }

                if (onClickTrackListener != null) {
                    onClickTrackListener.onClickImageTrack();
                }
                // getContext() must be an Activity, because it is cast for the launch; the list is
                // read from company at tap time.
                ImageLookActivity.goActivity((Activity) getContext(), new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, company.getImages()));

            }
        });
    }

    /**
     * Stores the value only; call refreshUI afterwards for the label to change.
     */
    public void setShowTimeType(int showTimeType) {
        this.showTimeType = showTimeType;
    }

    public void setClickMaskListener(OnClickMaskListener clickMaskListener) {
        this.clickMaskListener = clickMaskListener;
    }

    public void setOnClickTrackListener(OnClickTrackListener onClickTrackListener) {
        this.onClickTrackListener = onClickTrackListener;
    }

    private void trackStatics(String action) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("我收藏的店铺")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action(action)
                .isOutpoint("1")
                .build());
    }

    /**
     * Called when the mask that replaces the company name is tapped.
     */
    public interface OnClickMaskListener {
        void onClickMask();
    }

    /**
     * Called on an image tap, before the image viewer is opened.
     */
    public interface OnClickTrackListener {
        void onClickImageTrack();
    }
}
