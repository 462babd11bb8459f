/*
 * Shows the detail screen for one privilege-card category and lets the user spend a card from it.
 * initView starts loading through the presenter, which reports back through onLoadDataComplete;
 * fillCardGroup then reads the presenter's category model to fill the header, the card count and
 * three expandable help sections. Tapping the consume button passes a suspected-user check and
 * then consumeCard, which picks a company id from the login state, the recruitment identity and
 * the presenter's company list, sometimes through a company-choosing dialog; the presenter answers
 * through onConsumeCardComplete. Two dialogs are cached in fields and dismissed in onDestroy, and
 * a delayed subscription holds back the loading dialog.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.DefaultDividerItemDecoration;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.presenter.PrivilegeCardCategoryDetailProtocol;
import com.cytevan.job.utils.PrivilegeCardConfig;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 特权卡分类详情
 *
 */
public class PrivilegeCardCategoryDetailActivity extends AbsMvpActivity<PrivilegeCardCategoryDetailProtocol.Presenter> implements PrivilegeCardCategoryDetailProtocol.View {
    /**
     * Views bound by ButterKnife from the layout returned by onCreateViewLayoutId; they are usable
     * only after binding, so every method here that touches them runs after initView.
     */
    @BindView(R.id.iv_item_bg)
    ImageView ivItemBg;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_desc)
    TextView tvCategoryDesc;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    /**
     * Each help section is a triple of title text, collapsible image and arrow; showInstructions
     * switches the image's visibility and the arrow icon together, so the three must stay in step.
     */
    @BindView(R.id.iv_instructions)
    ImageView ivInstructions;
    @BindView(R.id.iv_instructions_arrow)
    ImageView ivInstructionsArrow;
    @BindView(R.id.tv_how_to_use)
    TextView tvHowToUse;
    @BindView(R.id.iv_how_to_use)
    ImageView ivHowToUse;
    @BindView(R.id.iv_how_to_use_arrow)
    ImageView ivHowToUseArrow;
    @BindView(R.id.tv_view_effect)
    TextView tvViewEffect;
    @BindView(R.id.iv_view_effect)
    ImageView ivViewEffect;
    @BindView(R.id.iv_view_effect_arrow)
    ImageView ivViewEffectArrow;
    @BindView(R.id.tv_card_count)
    TextView tvCardCount;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    /**
     * lytMain and lytNoPrivilegeCard are toggled against each other: the empty layout is shown
     * when loading fails or the category has no available cards.
     */
    @BindView(R.id.lyt_main)
    LinearLayout lytMain;
    @BindView(R.id.lyt_no_privilege_card)
    View lytNoPrivilegeCard;

    /**
     * Pending delayed "show loading" job; kept so a later showLoading or dismissLoading can cancel
     * it before it fires.
     */
    private Subscription showLoadingDialogSubscription;
    /**
     * Built once on the first successful consume and reused afterwards, so its message is the tip
     * the category had at that moment.
     */
    private Dialog dialogConsumeSuccess;
    /**
     * Created lazily from the company list as it stood on first use, then reused for later consume
     * taps.
     */
    private Dialog dialogChooseCompany;

    /**
     * Puts the category id in the intent under "BundleKey:CategoryId"; this overload passes a
     * request code, so the caller can receive the RESULT_OK set after a status 1 consume.
     */
    public static void goActivity(Activity activity, String cardCategoryId, int requestCode) {
        Intent intent = new Intent(activity, PrivilegeCardCategoryDetailActivity.class);
        intent.putExtra("BundleKey:CategoryId", cardCategoryId);
        startGoActivity(activity, intent, requestCode);
    }

    /**
     * Same extra without a request code, for callers that do not need the result.
     */
    public static void goActivity(Activity activity, String cardCategoryId) {
        Intent intent = new Intent(activity, PrivilegeCardCategoryDetailActivity.class);
        intent.putExtra("BundleKey:CategoryId", cardCategoryId);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_privilege_card_category_detail;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    /**
     * Page enter and exit tracking uses the same page name and category id as sendEventStatistics,
     * plus the user's tracking identity.
     */
    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        ArrayMap<String, String> otherArgs = new ArrayMap<>();
        otherArgs.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        return new EnterOutEventDelegate("特权卡详情页", getPresenter().getTargetCategoryId(), otherArgs);
    }

    @Override
    protected void initView() {
        // 状态栏
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        StatusBarUtil.setStatusBarColorResource(this, android.R.color.transparent);

        getPresenter().loadData();
    }

    /**
     * 填充数据
     */
    private void fillCardGroup() {
        // Nothing is drawn until the presenter holds a category model, so this is safe to call
        // from both load and consume callbacks.
        PrivilegeCardCategoryModel categoryModel = getPresenter().getCardCategory();
        if (categoryModel == null) {
            return;
        }
        // With zero cards the empty layout replaces the main one, but the fields below are still
        // filled, so they are current if the main layout is shown again.
        if (categoryModel.getAvailable_count() == 0) {
            lytMain.setVisibility(View.GONE);
            lytNoPrivilegeCard.setVisibility(View.VISIBLE);
        }
        ivItemBg.setImageResource(PrivilegeCardConfig.getBackground(categoryModel.getCode(), true));
        tvCategoryName.setText(categoryModel.getName());
        tvCategoryDesc.setText(PrivilegeCardConfig.getDesc(categoryModel.getCode()));
        tvInstructions.setText(PrivilegeCardConfig.getInstructions(categoryModel.getCode()));
        tvHowToUse.setText(PrivilegeCardConfig.getHowToUseText(categoryModel.getCode()));
        tvViewEffect.setText(PrivilegeCardConfig.getViewEffectText(categoryModel.getCode()));
        String currentCount;
        // Counts above 99 are capped as text: 150 becomes "99+张", while 5 becomes "5张".
        if (categoryModel.getAvailable_count() > 99) {
            currentCount = "99+张";
        } else {
            currentCount = XTextUtil.format("%d张", categoryModel.getAvailable_count());
        }
        int bigSize = (int) getContext().getResources().getDimensionPixelSize(R.dimen.sp50);
        int smallSize = (int) getContext().getResources().getDimensionPixelSize(R.dimen.sp18);
        // All characters but the last get the large size and only the final "张" the small one: for
        // "5张" (length 2) the spans are [0,1) large and [1,2) small; for "99+张" they are [0,3) and
        // [3,4).
        Spannable spannable = new SpannableString(currentCount);
        spannable.setSpan(new AbsoluteSizeSpan(bigSize), 0, currentCount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(smallSize), currentCount.length() - 1, currentCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCardCount.setText(spannable);
        tvValidTime.setText(PrivilegeCardCategoryModel.transformValidTimeTip(categoryModel));
        // The consume button is made visible only for usage mode 0; for other modes its visibility
        // is left as the layout sets it.
        if (categoryModel.getUsage_mode() == 0) {
            tvConsume.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadDataComplete(int loadStatus) {
        // Status 1 shows the main layout and fills it; any other status shows the empty layout
        // without reading the model.
        if (loadStatus == 1) {

            lytMain.setVisibility(View.VISIBLE);
            fillCardGroup();
        } else {
            lytMain.setVisibility(View.GONE);
            lytNoPrivilegeCard.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onConsumeCardComplete(int status) {
        // Every status except 3 refreshes the count and shows the success dialog, but only status
        // 1 also sets RESULT_OK for a caller that started this screen with a request code.
        if (status != 3) {
            fillCardGroup();
            showConsumeSuccess();
        }
        if (status == 1) {
            setResult(RESULT_OK);
        }
    }


    @OnClick({ R.id.tv_consume, R.id.cl_instructions, R.id.cl_how_to_use, R.id.cl_view_effect})
    @Instrumented
    public void onClick(View view) {
        // The click is reported to the analytics agent first, then filtered by
        // XViewUtil.isValidClick before any action runs.
        VdsAgent.onClick(this, view);
        if (XViewUtil.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tv_consume) {
                // consumeCard runs only when showSuspectedUserTipDialogIfNeed returns false,
                // meaning no suspected-user tip dialog was shown.
                if(!XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_privilege_card_text), true))
                    consumeCard();
            } else if (id == R.id.cl_instructions) {
                // Each section header passes its own image from the category model;
                // showGroupInstructionImage ignores it when the image or its URL is missing.
                showGroupInstructionImage(id, getPresenter().getCardCategory().getIntroduce_img());
            } else if (id == R.id.cl_how_to_use) {
                showGroupInstructionImage(id, getPresenter().getCardCategory().getHow_to_use_img());
            } else if (id == R.id.cl_view_effect) {
                showGroupInstructionImage(id, getPresenter().getCardCategory().getView_the_effect_img());
            }
        }
    }

    /**
     * The image model is read only when isShow is true, which is why callers can pass null when
     * collapsing a section.
     */
    private void showInstructions(ImageView imageViewArrow, ImageView imageViewInstructions,  ImageModel imageModel,boolean isShow) {
        if (isShow) {
            imageViewInstructions.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(imageViewInstructions, imageModel.getUrl());
            imageViewArrow.setImageResource(R.drawable.icon_arrow_down_14dp);
        } else {
            imageViewInstructions.setVisibility(View.GONE);
            imageViewArrow.setImageResource(R.drawable.icon_arrow_right_14dp);
        }
    }

    private void showGroupInstructionImage(int clickId, ImageModel imageModel) {
        if (imageModel == null || XTextUtil.isEmpty(imageModel.getUrl())) {
            return;
        }
        // Sections act as an accordion: opening one collapses the other two, so at most one image
        // is expanded. A click on a section that is already open matches no branch and does
        // nothing, so it does not collapse.
        if (clickId == R.id.cl_instructions && ivInstructions.getVisibility() == View.GONE) {
            sendEventStatistics("点击展开功能介绍");
            showInstructions(ivInstructionsArrow, ivInstructions, imageModel, true);
            showInstructions(ivHowToUseArrow, ivHowToUse, null, false);
            showInstructions(ivViewEffectArrow, ivViewEffect, null, false);
        } else if (clickId == R.id.cl_how_to_use && ivHowToUse.getVisibility() == View.GONE) {
            sendEventStatistics("点击展开如何使用");
            showInstructions(ivInstructionsArrow, ivInstructions, null,false);
            showInstructions(ivHowToUseArrow, ivHowToUse, imageModel, true);
            showInstructions(ivViewEffectArrow, ivViewEffect, null,false);
        } else if (clickId == R.id.cl_view_effect && ivViewEffect.getVisibility() == View.GONE) {
            sendEventStatistics("点击展开如何查看效果");
            showInstructions(ivInstructionsArrow, ivInstructions, null,false);
            showInstructions(ivHowToUseArrow, ivHowToUse, null,false);
            showInstructions(ivViewEffectArrow, ivViewEffect, imageModel, true);
        }
    }

    /**
     * 消耗一张卡
     */
    private void consumeCard() {
        // 判断登录状态
        UserDataUtil.getInstance().getUserData();
        boolean isLogin = UserDataUtil.getInstance().getLoginStatus();
        if (!isLogin) {
            XToastUtil.showToast("请先登录!");
        } else {
            if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 2) {
                sendEventStatistics("点击使用按钮");
                getPresenter().consumeCard("");
            } else {
                // An empty company list stops here with a toast; exactly one company is used
                // directly without asking.
                if (XUtil.isEmpty(getPresenter().getCompanies())) {
                    XToastUtil.showToast("您还没有店铺，请先创建店铺！");
                    return;
                }
                List<CompanyModel> companies = getPresenter().getCompanies();
                if (companies.size() == 1) {
                    sendEventStatistics("点击使用按钮");
                    getPresenter().consumeCard(companies.get(0).getCompany_id());
                } else {
                    // More than one company opens the chooser; because the dialog is cached,
                    // companies added to the list after its first creation are not offered.
                    if(dialogChooseCompany == null) {
                        dialogChooseCompany = createChooseCompanyDialog(companies);
                    }
                    if (dialogChooseCompany instanceof Dialog) {
                        VdsAgent.showDialog((Dialog) dialogChooseCompany);
                    } else {
                        dialogChooseCompany.show();
                    }
                }
            }
        }
    }

    /**
     * 显示消耗卡成功
     */
    private void showConsumeSuccess() {
        // The dialog is built once, with the title, the category tip and a single confirm button;
        // back and outside touches are disabled, so only the button closes it.
        if (dialogConsumeSuccess == null) {
            dialogConsumeSuccess = XAlertDialogUtil.createAlertDialog(PrivilegeCardCategoryDetailActivity.this)
                    .setTitle("特权卡已生效")
                    .setMessage(getPresenter().getCardCategory().getTip())
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.cancel();
                        }
                    })
                    .create();
            dialogConsumeSuccess.setCancelable(false);
            dialogConsumeSuccess.setCanceledOnTouchOutside(false);
            if (dialogConsumeSuccess instanceof Dialog) {
                VdsAgent.showDialog((Dialog) dialogConsumeSuccess);
            } else {
                dialogConsumeSuccess.show();
            }
        }
        if (dialogConsumeSuccess instanceof Dialog) {
            VdsAgent.showDialog((Dialog) dialogConsumeSuccess);
        } else {
            dialogConsumeSuccess.show();
        }
    }

    @Override
    public void showNotInUseDialog(String message) {
        // An empty server message falls back to a default "not yet started" text.
        showDialog("使用失败", XTextUtil.isEmpty(message).booleanValue() ? "抱歉，未到使用开始时间" : message);
    }


    @Override
    public void showHasExpiredDialog(String message) {
        // An empty server message falls back to a default "expired" text.
        showDialog("使用失败", XTextUtil.isEmpty(message).booleanValue() ? "抱歉，特权卡已过期" : message);
    }

    @Override
    public void showSuspectedHintDialog() {
        // Uses the refresh tip text and false as the last argument, unlike the consume-button
        // path, which passes the privilege-card text and true.
        XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), false);
    }

    /**
     * Builds a new one-button alert on each call; it cannot be cancelled by back or outside touch,
     * so the user must press confirm.
     */
    private void showDialog(String title, String message) {
        Dialog dialog = XAlertDialogUtil.createAlertDialog(PrivilegeCardCategoryDetailActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.cancel();
                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog instanceof Dialog) {
            VdsAgent.showDialog((Dialog) dialog);
        } else {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Both cached dialogs are dismissed before the activity is destroyed, so no dialog window
        // remains attached to a finished activity.
        if (dialogConsumeSuccess != null) {
            dialogConsumeSuccess.dismiss();
        }
        if (dialogChooseCompany != null) {
            dialogChooseCompany.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading(final String message) {
        // Any loading job still pending is cancelled first, so at most one delayed show is
        // waiting.
        if (showLoadingDialogSubscription != null && !showLoadingDialogSubscription.isUnsubscribed())
            showLoadingDialogSubscription.unsubscribe();
        // The progress dialog appears only after one second: if dismissLoading runs sooner, the
        // job is cancelled and the dialog never shows, so fast requests do not flash it. The value
        // is delivered on the main thread because it touches the UI.
        showLoadingDialogSubscription = Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        showProgressDialogMessage(message);
                    }
                });
        // Registered in the activity's subscriptions collection along with the field reference.
        subscriptions.add(showLoadingDialogSubscription);
    }

    @Override
    public void dismissLoading() {
        // Cancels a show that has not fired yet, then hides any progress dialog that is already
        // visible.
        if (null != showLoadingDialogSubscription && !showLoadingDialogSubscription.isUnsubscribed()) {
            showLoadingDialogSubscription.unsubscribe();
        }
        dismissProgressDialog();
    }

    /**
     * 创建选择店铺Dialog
     */
    private Dialog createChooseCompanyDialog(final List<CompanyModel> companies) {
        // The chooser is a custom Dialog with a title, a RecyclerView of companies and 10dp
        // dividers.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_company, null, false);
        TextView tvTitle = (TextView) customView.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("请选择将该卡使用到哪家店铺");
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CompanyAdapter(companies, new CompanyAdapter.ChooseCompanyListener() {
            @Override
            public void chooseCompany(CompanyModel companyModel) {
                // The field is assigned when this method returns, before any row can be tapped, so
                // a tap closes the chooser, logs the click and consumes with the chosen company's
                // id.
                if (dialogChooseCompany != null) {
                    dialogChooseCompany.dismiss();
                    sendEventStatistics("点击使用按钮");
                    getPresenter().consumeCard(companyModel.getCompany_id());
                }
            }
        }));
        DefaultDividerItemDecoration dividerItemDecoration = new DefaultDividerItemDecoration();
        dividerItemDecoration.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.dp10));
        recyclerView.addItemDecoration(dividerItemDecoration);
        int width = getResources().getDimensionPixelOffset(R.dimen.dp270);
        // Up to three companies use wrap-content height; more are capped at a third of the screen
        // so the list scrolls. Example: on a 1920px-high screen with 4 companies the height is
        // 640px; the width is always the dp270 dimension.
        int height = (companies.size() > 3) ? (int) (XScreenUtil.getScreenHeight(this) / 3.0) : (int) ViewGroup.LayoutParams.WRAP_CONTENT;
        Dialog dialog = new Dialog(mActivity, R.style.GuideDialog);
        dialog.setContentView(customView, new ViewGroup.LayoutParams(width, height));
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Adapter for the chooser; it copies the given list into its own ArrayList, so later changes
     * to the caller's list do not change its rows.
     */
    private static class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CompanyModel> companies = new ArrayList<>();
        private ChooseCompanyListener listener;

        interface ChooseCompanyListener {
            void chooseCompany(CompanyModel companyModel);
        }

        public CompanyAdapter(List<CompanyModel> companies, ChooseCompanyListener listener) {
            this.companies.addAll(companies);
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // One click listener is attached per created row; it reads the company from the row's
            // tag instead of capturing a position, so recycled rows report the company bound last.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_company, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    CompanyModel companyModel = (CompanyModel) view.getTag(R.id.tag_first);
                    if (companyModel != null && listener != null) {
                        listener.chooseCompany(companyModel);
                    }
                }
            });
            return new CompanyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CompanyModel companyModel = companies.get(position);
            // The tag set here is what the click listener from onCreateViewHolder reads back; it
            // must be set on every bind to keep recycled rows correct.
            holder.itemView.setTag(R.id.tag_first, companyModel);

            TextView tvName = (TextView) XViewUtil.findById(holder.itemView, R.id.tv_name);
            TextView tvAddress = (TextView) XViewUtil.findById(holder.itemView, R.id.tv_address);
            // A null company or a missing location shows blank text; otherwise the address is the
            // city and district joined by a space.
            if (companyModel == null) {
                tvName.setText("");
                tvAddress.setText("");
            } else {
                tvName.setText(companyModel.getName());
                if (companyModel.getLocation() == null) {
                    tvAddress.setText("");
                } else {
                    tvAddress.setText(String.format(Locale.getDefault(), "%s %s", companyModel.getLocation().getCity(), companyModel.getLocation().getDistrict()));
                }
            }
        }

        @Override
        public int getItemCount() {
            return companies.size();
        }
    }


    /**
     * Plain holder with no cached child views; onBindViewHolder looks up the name and address
     * views on each bind.
     */
    private static class CompanyViewHolder extends RecyclerView.ViewHolder {

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sends a page-hit event under the same page name as the lifecycle delegate, with the category
     * id as page parameter, the given action and the user's tracking identity.
     */
    private void sendEventStatistics(String action) {
        UserTrackerModel.Builder builder = new UserTrackerModel.Builder("特权卡详情页");
        builder.pageParam(getPresenter().getTargetCategoryId());
        builder.action(action);
        builder.actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        EventStatisticsUtil.onPageHit(builder.build());
    }
}
