/*
 * Full-screen popup that requests a gift for a room id and shows one of two states once the server
 * answers. One state is the opened red packet with its title and description; the other is the
 * closed packet with how many people already grabbed it. The constructor inflates the layout and
 * lets ButterKnife fill the annotated fields through GiftPopupWindow_ViewBinding. It then applies
 * the window settings and wires the cancel icon. show() starts the request, and the window is
 * filled and displayed only from the success callback.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.GiftModel;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.ImageUtils;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

public class GiftPopupWindow extends PopupWindow {
    Activity mActivity;
    private View mMenuView;
	@BindView(R.id.iv_gift_popup_image) ImageView ivGiftPopupImage;
	@BindView(R.id.iv_gift_popup_cancel) ImageView ivGiftPopupCancel;
	@BindView(R.id.riv_gift_popup_avatar) RoundedImageView rivGiftPopupAvatar;
	@BindView(R.id.tv_gift_popup_username) TextView tvGiftPopupUsername;
	@BindView(R.id.tv_gift_popup_name) TextView tvGiftPopupName;
	@BindView(R.id.tv_gift_popup_desc) TextView tvGiftPopupDesc;
	@BindView(R.id.tv_gift_popup_grabbed_count) TextView tvGiftPopupGrabbedCount;

    public GiftPopupWindow(Activity context) {
        super(context);
        this.mActivity = context;
		LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_gift_popup, null);
		// Must run before setOnListeren, which reads ivGiftPopupCancel and would find it null
		// otherwise.
		ButterKnife.bind(this,mMenuView);
        initPopup();
		setOnListeren();
	}

	/**
	 * Picks one of two looks from isGrabbed(). Grabbed shows the open packet image, grey sender
	 * line, red title and the description, and hides the count. Otherwise it shows the closed
	 * image, white texts, a fixed no-packet title and the grabbed count, and hides the
	 * description. Avatar and nickname are set in both cases, so the sender, its avatar and the
	 * avatar's getM() entry must all be non-null.
	 */
	void setGiftData(GiftModel giftModel){
		if (giftModel.isGrabbed()){
			ivGiftPopupImage.setImageBitmap(ImageUtils.getResourceToBitmap(R.drawable.icon_redpackage_open));
			tvGiftPopupUsername.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
			tvGiftPopupName.setTextColor(XResourcesUtil.getColor(R.color.red_ff2626));
			tvGiftPopupName.setText(giftModel.getTitle());
			tvGiftPopupDesc.setText(giftModel.getDesc());
			tvGiftPopupDesc.setVisibility(View.VISIBLE);
			tvGiftPopupGrabbedCount.setVisibility(View.GONE);
		}else{
			ivGiftPopupImage.setImageBitmap(ImageUtils.getResourceToBitmap(R.drawable.icon_redpackage_close));
			tvGiftPopupUsername.setTextColor(XResourcesUtil.getColor(R.color.white));
			tvGiftPopupName.setTextColor(XResourcesUtil.getColor(R.color.white));
			tvGiftPopupName.setText(R.string.gift_no_redpackage);
			tvGiftPopupDesc.setVisibility(View.GONE);
			tvGiftPopupGrabbedCount.setVisibility(View.VISIBLE);
			// The count is joined with an empty string so it reaches String.format as text, e.g. 3
			// becomes "3".
			tvGiftPopupGrabbedCount.setText(String.format(XResourcesUtil.getString(R.string.gift_no_redpackage_grabbed_people),giftModel.getGrabbed_count()+""));
		}
		UserDataUtil.getInstance().imageAvatarToRoundView(giftModel.getSender().getAvatar().getM().getUrl(),
				rivGiftPopupAvatar);
		tvGiftPopupUsername.setText(giftModel.getSender().getNickname() + "的福利");
	}

	/**
	 * A null id skips the request and the window stays hidden. Otherwise the window appears later,
	 * once postUserGift succeeds. Only the success callback is overridden here, and it is the only
	 * path that shows the window.
	 */
	public void show(final String id){
		if (id != null) {
			LiveApi.postUserGift(mActivity, id, new CallbackResponseHandler(GiftModel.class) {
				@Override
				public void onJsonDataSuccess(Object obj) {
					// The cast relies on the handler having been built with GiftModel.class.
					GiftModel giftModel = (GiftModel) obj;
					displayGift(giftModel);
				}

				public void displayGift(GiftModel giftModel) {
					GiftPopupWindow.this.setGiftData(giftModel);
					GiftPopupWindow window = GiftPopupWindow.this;
					View viewLayout = GiftPopupWindow.this.mActivity.getWindow().findViewById(android.R.id.content);
					if(!(window instanceof android.widget.PopupWindow)){
						window.showAtLocation(viewLayout, Gravity.CENTER, 0, 0);
					} else {
						VdsAgent.showAtLocation((PopupWindow)window, viewLayout, Gravity.CENTER, 0, 0);
					}
				}
			});
		}
	}

	private void setOnListeren() {
		ivGiftPopupCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				dismiss();
			}
		});

	}
	/**
	 * Delegates unchanged to PopupWindow.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {

		super.showAtLocation(parent, gravity, x, y);
	}

	private void initPopup() {
		//设置MenuView
		this.setContentView(mMenuView);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		this.setOutsideTouchable(false);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimFade);
		this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
	}
}
