/*
 * Shows one goods card at a time for voting: the presenter supplies goods, showVoteGoods fills the
 * card, and the dislike, like and add buttons send a vote through the presenter. A vote marks its
 * button selected, and while any button is selected further votes are ignored. Unless the
 * presenter reports the last goods, a delayed handler message runs changeGoods, which slides the
 * card left; when the slide ends the presenter's next goods is shown. The add button first opens a
 * spec popup and schedules the change only when that popup is dismissed, and a vote on the last
 * goods also calls loadVoteGoods again.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.presenter.VoteGoodsPresenter;
import com.cytevan.mall.presenter.VoteGoodsProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.popup.SelectGoodsSpecPopWindow;
import com.cytevan.mall.view.popup.SelectSpecColorPopWindow;

public class VoteGoodsActivity extends NewBaseMvpActivity<VoteGoodsPresenter> implements View.OnClickListener,VoteGoodsProtocol.View {


    @BindView(R.id.iv_un_like)
    ImageView ivUnLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * 商品
     */
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_mode)
    TextView tvPriceMode;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;



    /**
     * Built by initAnimation once the card has a width; while it is null, changeGoods resets the
     * buttons but does not slide the card.
     */
    TranslateAnimation animation;
    private SelectGoodsSpecPopWindow specSelectPopWindow;
    private SelectSpecColorPopWindow specSelectColorsPopWindow;
    /**
     * Only this what code makes handleMessage call changeGoods; any other message is left
     * unhandled.
     */
    private int MSG_TYPE_CHANGE_GOODS = -9999 ;

    public static void goActivity(Activity activity, String saleMode){
        Intent intent  = new Intent(activity,VoteGoodsActivity.class);
        intent.putExtra("saleMode",saleMode);
        startGoActivity(activity,intent);
    }

    /**
     * Runs from the delayed handler message. On the last goods it does nothing. Otherwise it
     * clears all three selections, which reopens voting, and starts the slide whose end listener
     * shows the next goods.
     */
    private void changeGoods() {
        boolean last = getPresenter().isLast();
        if(!last){
            ivLike.setSelected(false);
            ivUnLike.setSelected(false);
            ivAdd.setSelected(false);
        }
        if(animation != null && !last){
           rlGoods.startAnimation(animation);
        }
    }

    @Override
    protected VoteGoodsPresenter initPresenter() {
        return new VoteGoodsPresenter(this);
    }


    /**
     * Loading starts before the views are sized; the presenter answers through showVoteGoods.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorResource(this,R.color.transparent);
        setLayoutFullScreenFlag(true);
        getPresenter().loadVoteGoods();

        // Cover height is screen width minus 60dp; e.g. a 1080 px screen with 60dp at 180 px gives
        // 900 px.
        int right = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp60);
        ivCover.getLayoutParams().height =right;
        // Waits 100 ms so rlGoods has been laid out; reading getWidth before layout gives 0 and
        // would build a slide of zero distance.
        rlGoods.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = rlGoods.getWidth();
                initAnimation(width);
            }
        },100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending change messages so changeGoods does not run against views of a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void initAnimation(int width) {
        // Moves only along x, from 0 to -width, so the card ends fully off to the left; e.g. width
        // 960 ends at -960.
        animation = new TranslateAnimation(0,-width,0,0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                XLogUtil.log().d("vote_goods : end");
                // The next goods is requested only when the slide ends, so the old card stays
                // visible while it moves out.
                showVoteGoods(getPresenter().getNextGoods());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.vote_goods_activity;
    }

    @Override
    public void showVoteGoods(GoodsModel goodsModel) {
        if(goodsModel != null){
            // The slide is built 100 ms after start; the first goods can arrive before it.
            if (animation != null) {
                animation.cancel();
            }
            XLogUtil.log().d("vote_goods : showVoteGoods");
            // sale_mode 2 selects the deposit price label, the order text and the order drawable;
            // any other mode shows the sale price label and add-to-cart text.
            boolean isDeposit = goodsModel.getSale_mode() == 2;
            ImageLoaderUtil.getInstance().displayImage(goodsModel.getPreview().getCover(), ivCover);
            tvName.setText(goodsModel.getPreview().getName());
            tvPriceMode.setText(isDeposit ? "定金价: ￥" : "销售价: ￥");
            tvSalePrice.setText(XDecimalUtil.fractionDigits(goodsModel.getPreview().getSale_price()) + "");
            tvAdd.setText(isDeposit ? XResourcesUtil.getString(R.string.vote_goods_order) : XResourcesUtil.getString(R.string.vote_goods_add));
            ivAdd.setImageResource(isDeposit ? R.drawable.vote_order_bg : R.drawable.vote_add_cart_bg);
            // Clearing the selections reopens voting for the new card, since onClick ignores taps
            // while any button is selected.
            ivLike.setSelected(false);
            ivUnLike.setSelected(false);
            ivAdd.setSelected(false);
            getPresenter().preLoadNextGoodsImg();
        }
    }

    @OnClick({R.id.fl_back,R.id.iv_un_like, R.id.iv_like, R.id.iv_add})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // isLast is read before the vote is sent, so scheduling and reloading depend on the goods
        // currently shown.
        boolean isLast = getPresenter().isLast();
        // finish does not end this method, so the checks below still run for the back button.
        if (id == R.id.fl_back) {
            finish();
        }
        // Once any button is selected, further taps are only logged until the card changes.
        if (ivUnLike.isSelected() || ivLike.isSelected() || ivAdd.isSelected()) {
            XLogUtil.log().d(" vote_goods :last one");
        } else {
            if (id == R.id.iv_un_like) {
                if(!isLast){
                    // The selected button stays shown for 800 ms before changeGoods runs; on the
                    // last goods no change is scheduled and the selection remains.
                    handler.sendEmptyMessageDelayed(MSG_TYPE_CHANGE_GOODS,800);
                }
                ivUnLike.setSelected(true);
                getPresenter().toVoteGoods(false);
            }
            if (id == R.id.iv_like) {
                if(!isLast){
                    handler.sendEmptyMessageDelayed(MSG_TYPE_CHANGE_GOODS,800);
                }
                ivLike.setSelected(true);
                getPresenter().toVoteGoods(true);
            }

            // Add counts as a like vote; no change is scheduled here because the spec popup's
            // dismiss listener schedules it.
            if (id == R.id.iv_add) {
                ivAdd.setSelected(true);
                getPresenter().toVoteGoods(true);
                showSpecView(getPresenter().getCurrentGoods());
            }

            if(isLast){
                getPresenter().loadVoteGoods();
            }
        }
    }

    /**
     * Handler(Callback) uses the looper of the thread that creates the activity, so changeGoods
     * runs on that thread; onDestroy clears its queue.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            boolean result = false;
            if(message.what == MSG_TYPE_CHANGE_GOODS){
                changeGoods();
                result = true;
            }
            return result;
        }
    });

    /**
     * With null goods no popup opens, so no dismiss listener schedules the card change.
     */
    private void showSpecView(GoodsModel goodsModel) {
        if (goodsModel != null) {
            GoodsSpecHelper.GoodsSpecBean bean = new GoodsSpecHelper.GoodsSpecBean();
            bean.goodsID = goodsModel.getGoods_id();
            // The order button is offered only when status is 1 and sale_mode is 0; sale_mode 2
            // marks the bean as pre-sale.
            bean.showOrderBtn = goodsModel.getStatus() == 1 && goodsModel.getSale_mode() == 0;
            bean.buyLimitAppRoute = goodsModel.getBuy_limit_app_route();
            bean.bookingStock = goodsModel.getPreview().getStock();
            bean.isPreSale = goodsModel.getSale_mode() == 2;
            // spec_select_mode 0 uses the plain spec popup; any other value uses the color popup
            // with the color group flag. Both schedule the same 800 ms change on dismiss unless
            // the goods is the last.
            if (goodsModel.getSpec_select_mode() == 0) {
                specSelectPopWindow = new SelectGoodsSpecPopWindow(mActivity, bean);
                specSelectPopWindow.showAsDropDown(getWindow().findViewById(android.R.id.content));
                specSelectPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        XLogUtil.log().d("vote_goods: spec dismiss");
                        if(!getPresenter().isLast()){
                            handler.sendEmptyMessageDelayed(MSG_TYPE_CHANGE_GOODS,800);
                        }
                    }
                });
            } else {
                specSelectColorsPopWindow = new SelectSpecColorPopWindow(mActivity, bean, goodsModel.isHas_color_spec_group());
                specSelectColorsPopWindow.showAsDropDown(getWindow().findViewById(android.R.id.content));
                specSelectColorsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        XLogUtil.log().d("vote_goods: spec dismiss");
                        if(!getPresenter().isLast()){
                            handler.sendEmptyMessageDelayed(MSG_TYPE_CHANGE_GOODS,800);
                        }
                    }
                });
            }
        }
    }
}
