/*
 * Shows the goods of one sales promotion, chosen by the "id" extra, in a two-column
 * pull-to-refresh grid under a header with the promotion's image, tag and description. initAllData
 * reads the id, builds the adapter over the shared goodsList and starts the first goods request
 * and the promotion request together; the promotion response fills the header and the title. A
 * pull from the top reloads from offset 0 and replaces the list, while load more raises the page
 * counter and asks for offset page*24, lowering the counter again if that request fails or finds
 * no data. Page enter and out and item clicks are logged with the promotion id.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsRecyclerAdapter;
import com.cytevan.mall.model.GoodsSearchResultModel;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * -------------------------------------------
 * <p>
 * Description : 促销活动列表
 * 此Activity不支持按条件顺序搜索
 * <p/>----------------------------------------
 */
public class DeductionGoodsListActivity extends BusinessBaseActivity implements IXListViewListener {

    private String id_2;
    private List<GoodsModel> goodsList=new ArrayList<>();
    
    /**
     * Inflated in findViewByIds; initSalesPromotions looks up its image and text views, so it must
     * exist before the promotion response is handled.
     */
    private View headView=null;
    /**
     * Starts at -1 and becomes 0 after a successful top load, so the first load more asks for page
     * 1, offset 24; if the first top load fails it stays -1, and the first load more uses page 0,
     * offset 0.
     */
    private int page=-1;

    @BindView(R.id.refreshRecyclerView)
    PullToRefreshRecyclerView refreshRecyclerView;
    private GoodsRecyclerAdapter adapter;

    public static void  goActivity(Activity activity, String id){
        startGoActivity(activity,new Intent(activity,DeductionGoodsListActivity.class).putExtra("id",id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    /**
     * A null response leaves the placeholder title and the header views untouched. An empty top
     * image URL hides that image instead of loading it.
     */
    private void initSalesPromotions(SalesPromotionModel salesPromotion) {
        if (salesPromotion!=null){
            getSupportActionBar().setTitle(salesPromotion.getName());
            ImageView imageView=(ImageView) headView.findViewById(R.id.iv_deductiongoodslist_image);
            if (!XTextUtil.isEmpty(salesPromotion.getTop_image())) {
                ImageLoaderUtil.getInstance().displayImage(salesPromotion.getTop_image(), imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }

            ImageLoaderUtil.getInstance().displayImage(salesPromotion.getTag_image(),(ImageView)headView.findViewById(R.id.iv_deductiongoodslist_tag));
            TextView title=(TextView) headView.findViewById(R.id.tv_deductiongoodslist_title);
            title.setText(salesPromotion.getDesc());
        }
    }

    /**
     * The response is only used to fill the header; there is no onError override, so a failure
     * gets only the base subscriber's handling and the header keeps its defaults.
     */
    private void getSalesPromotions() {
        Subscription subscription=RxRetrofit.Builder.newBuilder(mContext).build().load(
                MallGoodsApi.getSalesPromotions(id_2)
        ).compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<SalesPromotionModel>() {
                    @Override
                    public void onNext(SalesPromotionModel salesPromotionModel) {
                        DeductionGoodsListActivity.this.initSalesPromotions(salesPromotionModel);
                    }
                });
        // Added to the base class's subscriptions so the request is tracked with the activity's
        // other requests.
        subscriptions.add(subscription);
    }

    /**
     * 获取商品列表
     * @param page
     */
    private void getGoodsList(int page,final Update update) {
        // The loading dialog is shown only while the list is empty, so refreshes and load-more on
        // a filled list rely on the pull indicator alone.
        if (goodsList.isEmpty()) showProgressDialog(mContext,"加载中...",null);
        Subscription subscription=RxRetrofit.Builder.newBuilder(mContext).build().load(
                MallGoodsApi.getSalePromotionGoodsList(id_2,page)
        ).compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<GoodsSearchResultModel>() {
                    @Override
                    public void onNext(GoodsSearchResultModel goodsSearchResultModel) {
                        // A top load clears the old items and notifies the adapter before adding
                        // the new ones, so the new result replaces the list, and resets the
                        // counter so the next load more asks for offset 24.
                        if (update==Update.Top){
                            goodsList.clear();
                            if (adapter!=null)adapter.notifyDataSetChanged();
                            DeductionGoodsListActivity.this.page=0;
                        }
                        goodsList.addAll(goodsSearchResultModel.getGoodsList());
                        if (adapter!=null)adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        // onLoadMore raised the counter before the request, so a failed bottom
                        // load lowers it again and the same offset is retried next time; a failed
                        // top load leaves the counter alone.
                        if (update!=Update.Top)DeductionGoodsListActivity.this.page--;
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Same rollback as onError for a response with no data, so an empty last
                        // page is not skipped past.
                        if (update!=Update.Top)DeductionGoodsListActivity.this.page--;
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Stops the pull indicator and dismisses the loading dialog for this
                        // request.
                        refreshRecyclerView.onRefreshComplete();
                        DeductionGoodsListActivity.this.dismissProgressDialog();
                    }

                });
        subscriptions.add(subscription);
    }

    // XListViewListener

    @Override
    public void onRefresh() {
        // A refresh always asks for offset 0 and, through Update.Top, replaces the list.
        getGoodsList(0,Update.Top);
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before use, so offsets go up in steps of 24: page 0 gives 24, page
        // 1 gives 48.
        getGoodsList((++page)*24,Update.Bottom);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void findViewByIds() {
        headView= LayoutInflater.from(mContext).inflate(R.layout.deductiongoodslistactivity_head, null);
        refreshRecyclerView.setPullRefreshLoadEnable(false,true, PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initAllData() {
        // Placeholder title; initSalesPromotions replaces it with the promotion name once that
        // response arrives.
        getSupportActionBar().setTitle("促销活动");

        id_2 =getIntent().getStringExtra("id");

        refreshRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        adapter=new GoodsRecyclerAdapter(mContext,goodsList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a position past the end of goodsList before reading the item.
                if (position<goodsList.size()){
                    GoodsModel goodsModel=goodsList.get(position);
                    if (goodsModel!=null){
                        // The click is logged with the promotion id before the goods detail screen
                        // opens.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("促销活动列表")
                                .action("点击商品")
                                .pageParam(id_2)
                                .isOutpoint("1")
                                .build());
                        GoodsDetailActivity.goActivity(mActivity,goodsModel.getGoods_id());
                    }
                }
            }
        });

        refreshRecyclerView.addHeaderView(headView);
        refreshRecyclerView.setAdapter(adapter);

        //first request
        getGoodsList(0,Update.Top);
        // Runs alongside the goods request started just above; neither waits for the other, so the
        // header may be filled before or after the first goods appear.
        getSalesPromotions();
    }

    @Override
    public void initListener() {
        refreshRecyclerView.setOnXListViewListener(this);
    }

    @Override
    protected void onPause() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("促销活动列表")
                .action("out")
                .pageParam(id_2)
                .build());
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Enter and out hits carry the promotion id as the page parameter, matching the click log.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("促销活动列表")
                .action("enter")
                .pageParam(id_2)
                .build());
        super.onResume();
    }
}
