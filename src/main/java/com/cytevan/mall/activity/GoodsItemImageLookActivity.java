/*
 * Full-screen pager of goods specification images. It is opened with a parcelable
 * GoodsItemImageLookIntent holding the images and the start index, plus a goods id used in
 * tracking. onCreate builds the screen by hand rather than from a layout id. initData reads the
 * extras and creates the ImageContentView, initContentView lays the page counter and caption over
 * the pager, and initListeners keeps those texts in step with swipes and closes the screen on a
 * tap. Each step uses fields filled by the one before it, so the order in onCreate must be kept.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.intents.GoodsItemImageLookIntent;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.ImageContentView;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看商品规格大图界面
 */
public class GoodsItemImageLookActivity extends BusinessBaseActivity {
    ImageContentView imageContentView;
    /**
     * 图片地址集合
     */
    List<String> urlList = new ArrayList<String>();
    /**
     * 底部文字
     */
    TextView tvBottomText;
    /**
     * 顶端页数
     */
    TextView tvTitle;
    /**
     * 当前项目index
     */
    int position;
    /**
     * 信息
     */
    List<GoodsItemImageLookIntent.ImageLookItem> imageLookItems;
    /**
     * 要看的商品id
     */
    String goodsId = "";
    /**
     * Page name sent with every tracking event from this screen.
     */
    private static String PAGE_NAME = "规格大图";

    public GoodsItemImageLookActivity() {
    }

    public static void goActivity(Activity activity, GoodsItemImageLookIntent intent,String goodsId) {
        // The shorter overload passes -1000 as the request code.
        goActivity(activity,intent, goodsId,-1000);
    }
    public static void goActivity(Activity activity, GoodsItemImageLookIntent intent,String goodsId,int requestCode) {
        startGoActivity(activity,new Intent(activity, GoodsItemImageLookActivity.class).putExtra("goodsItemImageLookIntent",intent).putExtra("goodsId",goodsId),requestCode);
    }

    @Override
    public int onCreateViewLayoutId() {
        // No layout id is supplied here; onCreate sets a view built in code instead.
        return 0;
    }

    @Override
    public boolean setWindowSystemBar() {
        // On API 21 and above the status bar is made translucent and false is returned; below 21
        // the method returns true.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);      }
        return  Build.VERSION.SDK_INT>=21?false:true;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {

    }

    public void initData() {
        // Concatenating with the empty string turns a missing extra into the text "null", so
        // goodsId is never a null reference.
        goodsId = "" + getIntent().getStringExtra("goodsId");
        GoodsItemImageLookIntent intent = getIntent().getParcelableExtra("goodsItemImageLookIntent");
        imageLookItems = intent.listImages;
        position = intent.position;
        if (imageLookItems != null) {
            // URLs are copied in list order, so a pager index also indexes imageLookItems for its
            // name.
            for (GoodsItemImageLookIntent.ImageLookItem isf : imageLookItems) {
                urlList.add(isf.url);
            }
            // The pager view is created only if none exists yet, opened at the start index from
            // the intent.
            if (imageContentView == null) {
                imageContentView = new ImageContentView(mContext, urlList, position);
            }
            imageContentView.showDeleteView(false);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        View view = initContentView();
        // The hand-built layout becomes the content view.
        setContentView(view);
        initListeners();
    }

    private void initListeners() {
        imageContentView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: selecting position 2 of 5 items shows "3/5" and that
                // item's name.
                if (imageLookItems != null && position < imageLookItems.size()) {
                    tvBottomText.setText(imageLookItems.get(position).name);
                    tvTitle.setText((position + 1) + "/" + imageLookItems.size());
                    // Every page change sends both a UM event and a page hit carrying the goods
                    // id.
                    EventStatisticsUtil.onUMEvent("slideImageOnSpecImagesPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .pageParam(goodsId)
                            .action("滑动查看更多")
                            .build()
                    );
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        imageContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the image view closes the screen.
                finish();
            }
        });
    }

    View initContentView() {
        FrameLayout layout = new FrameLayout(mContext);
        layout.setFitsSystemWindows(false);
        View view = View.inflate(mContext, R.layout.goodsitemimagelook_overview, null);
        tvTitle = ButterKnife.findById(view, R.id.imagelookoverview_title);
        tvBottomText = ButterKnife.findById(view, R.id.imagelookoverview_bottomtext);
        // The texts are set here for the starting index, in the same format the page listener uses
        // after swipes.
        if (imageLookItems != null && position < imageLookItems.size()) {
            tvBottomText.setText(imageLookItems.get(position).name);
            tvTitle.setText((position + 1) + "/" + imageLookItems.size());
        }
        // The image pager is added first, so the overview layout is drawn on top of it.
        layout.addView(imageContentView.getView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layout.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Entering the page is reported with the goods id; onPause reports leaving it in the same
        // way.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .action("enter")
                .build()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .action("out")
                .build()
        );
    }
}
