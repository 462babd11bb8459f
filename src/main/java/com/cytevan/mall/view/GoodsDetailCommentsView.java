/*
 * Shows a goods detail page's review section: a header with rating text and review count, then one
 * row per review. setData hides the whole view for an empty list. Otherwise it clears earlier rows
 * and inflates a new item for each review, filling it through GoodsReviewsAdapter.convert instead
 * of a list. The rating text and the more-reviews link share the caller's click listener.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.GoodsReviewModel;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.mall.R;
import com.cytevan.mall.view.adapter.GoodsReviewBean;
import com.cytevan.mall.view.adapter.GoodsReviewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCommentsView extends LinearLayout {
    LinearLayout lyGoodsComments;
    TextView tvGoodsCommentsCount, tvCommentText;
    TextView tvGoodsCommentsPercent;
    DrawableCenterTextView tvMoreGoodsComment;

    /**
     * Each constructor runs initView, so the view gets the same content whether built from XML or
     * from code.
     */
    public GoodsDetailCommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsDetailCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsDetailCommentsView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true places the layout's views inside this LinearLayout, which is why the
        // lookups below call findViewById on this view.
        inflater.inflate(R.layout.goodsdetail_comments_layout, this, true);
        lyGoodsComments = (LinearLayout) findViewById(R.id.ll_goods_comments);
        tvGoodsCommentsCount = (TextView) findViewById(R.id.tv_goods_comments_count);
        tvGoodsCommentsPercent = (TextView) findViewById(R.id.tv_goods_comments_percent);
        tvMoreGoodsComment = (DrawableCenterTextView) findViewById(R.id.tv_more_goods_comments);
        tvCommentText = (TextView) findViewById(R.id.tv_goods_comments_percent_text);
    }

    public void setData(List<GoodsReviewModel> mGoodsReviewBeen, String goodID, String goodRate, int commentCount, OnClickListener allCommentClickListener) {
        // Hidden rather than emptied, so an empty list shows no header either.
        if (XUtil.isEmpty(mGoodsReviewBeen)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            tvMoreGoodsComment.setOnClickListener(allCommentClickListener);
            tvGoodsCommentsPercent.setOnClickListener(allCommentClickListener);
            // Cleared first so that a repeat setData call replaces the rows instead of adding to
            // them.
            lyGoodsComments.removeAllViews();
            tvGoodsCommentsPercent.setText("" + goodRate);
            // Only the label beside the rating is hidden when goodRate is empty; the rating text
            // is still set.
            tvCommentText.setVisibility(XTextUtil.isEmpty(goodRate) ? GONE : VISIBLE);
            tvGoodsCommentsCount.setText(XResourcesUtil.getString(R.string.goods_comment_count, commentCount));
            for (GoodsReviewModel mGoodsReviewModel : mGoodsReviewBeen) {
                // Inflated with no parent, so the item root's XML layout attributes are dropped
                // and addView supplies the container's defaults.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.goodscommentlist_item, null);
                // A review without a reply gets an empty reply string, not null.
                String replyContent = "";
                if (mGoodsReviewModel.reply != null) {
                    replyContent = mGoodsReviewModel.reply.getContent();
                }
                GoodsReviewBean goodsReviewBean = new GoodsReviewBean(goodID, mGoodsReviewModel.getUser().getUser_name(),
                        mGoodsReviewModel.getUser().getAvatar(), mGoodsReviewModel.getUser().getVip_level(),
                        mGoodsReviewModel.getRecommended_mark(), mGoodsReviewModel.getRating(),
                        mGoodsReviewModel.getContent(), mGoodsReviewModel.getType(),
                        mGoodsReviewModel.getReview_time(), mGoodsReviewModel.getImages(), replyContent);
                // A temporary adapter with an empty list and a fixed label string, used only to
                // bind this one view through convert at position 0.
                GoodsReviewsAdapter mAdapter = new GoodsReviewsAdapter(getContext(), new ArrayList<GoodsReviewBean>(), "商品详情_商品");
                mAdapter.setId(goodID);
                mAdapter.convert(view, goodsReviewBean, 0);
                lyGoodsComments.addView(view);
            }
            
        }
    }

}
