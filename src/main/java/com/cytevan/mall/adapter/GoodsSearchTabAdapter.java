/*
 * Feeds a tabbed search result list of plain GoodsSearchResultItemModel items and picks each row's
 * view type from which fields are set, not from a tag. Items with goods are bound through convert
 * by a shared StaggeredGoodsViewHolder. Items with neither goods nor keywords become an empty
 * footer. Remaining items become a keyword group whose GridView uses an inner adapter; that
 * adapter forwards taps, with the group title, to the listener set through
 * setOnRelatedKeywordClick.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.index_section.StaggeredGoodsViewHolder;
import com.cytevan.mall.model.GoodsSearchKeywordModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;
import com.cytevan.mall.model.KeywordModel;

import java.util.List;

public class GoodsSearchTabAdapter extends BaseRecyclerAdapter<GoodsSearchResultItemModel> {
    /**
     * Created once in the constructor and reused for all goods rows, so the monthly-sold flag and
     * the cart listener apply to every row.
     */
    private StaggeredGoodsViewHolder goodsViewHolder;

    /**
     * Footer type key, distinct from 0 for goods and from the keyword type hash.
     */
    private static int VIEW_TYPE_FOOT = -1111;

    public GoodsSearchTabAdapter(Context context, List<GoodsSearchResultItemModel> dataList) {
        super(context, dataList, R.layout.staggered_goods_item);
        goodsViewHolder = new StaggeredGoodsViewHolder(context);
    }

    public void setCanShowMonthlySoldCount(boolean canShowMonthlySoldCount) {
        if (goodsViewHolder != null) {
            goodsViewHolder.setCanShowMonthlySoldCount(canShowMonthlySoldCount);
        }
    }

    public void setOnCartButtonListener(StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener) {
        goodsViewHolder.setOnCartButtonListener(onCartButtonListener);
    }

    @Override
    public void convert(View convertView, GoodsSearchResultItemModel dataBean, int position) {
        goodsViewHolder.convert(convertView, dataBean.goods, position);
    }

    @Override
    public int getItemSubViewType(int position) {
        // Checked in order: goods wins even when keywords are also set. With goods null, a null
        // keywords field selects the footer; otherwise the row is a keyword group.
        if (getItem(position).goods != null) {
            return 0;
        } else if (getItem(position).goods == null && getItem(position).keywords == null) {
            return VIEW_TYPE_FOOT;
        }
        // The same string hash is used in onCreateSubViewHolder and
        // RecommendKeywordViewHolder.getViewType, so all three must stay identical.
        return "goods_search_recommend_keyword".hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup pParent, int pViewType) {
        return super.onCreateMainViewHolder(pParent, pViewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        if (viewType == "goods_search_recommend_keyword".hashCode()) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.goods_search_recommend_keywords_item, parent, false);
            viewHolder = new RecommendKeywordViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_FOOT){
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_goods_foot, parent, false);
            viewHolder = new RecyclerView.ViewHolder(itemView) {};
            handleLayoutIfStaggeredGridLayout(viewHolder);
        }

        // Any other type yields null.
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, GoodsSearchResultItemModel model, int position) {
        // After the base binding, keyword holders are filled from model.keywords.
        super.onBindSubViewHolder(holder, model, position);
        if (holder instanceof RecommendKeywordViewHolder) {
            RecommendKeywordViewHolder recommendKeywordViewHolder = (RecommendKeywordViewHolder) holder;
            recommendKeywordViewHolder.onBindView(recommendKeywordViewHolder.itemView, model.keywords, position);
        }
    }

    public class GoodsSearchRecommendKeywordAdapter extends SimpleAdapter<KeywordModel> {
        /**
         * Group title passed back with each tapped keyword.
         */
        String groupName;

        public GoodsSearchRecommendKeywordAdapter(Context context, List<KeywordModel> dataList, String groupName) {
            super(context, dataList, R.layout.item_goods_search_result_attrs);
            this.groupName = groupName;
        }

        @Override
        public View convert(View convertView, final KeywordModel keyword, int position) {
            TextView tvAttrs = ViewHolder.get(convertView, R.id.btn_attrs);
            // Appending an empty string makes a null title display as null instead of failing.
            tvAttrs
                    .setText(keyword.getTitle() + "");

            tvAttrs.setBackgroundResource(R.drawable.corners_r25_storke_e9e9e9_solid_fff);
            tvAttrs.setTextColor(XResourcesUtil.getColor(R.color.black_font));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Read when tapped; with no listener set, taps are ignored.
                    if (onRelatedKeywordClickListener != null) {
                        onRelatedKeywordClickListener.onRelatedKeywordClick(keyword, groupName);
                    }
                }
            });

            return convertView;
        }
    }

    private OnRelatedKeywordClickListener onRelatedKeywordClickListener;

    public void setOnRelatedKeywordClick(OnRelatedKeywordClickListener onRelatedKeywordClickListener) {
        this.onRelatedKeywordClickListener = onRelatedKeywordClickListener;
    }

    public interface OnRelatedKeywordClickListener {
        void onRelatedKeywordClick(KeywordModel keywordModel, String groupName);
    }

    public class RecommendKeywordViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<GoodsSearchKeywordModel> {
        TextView tvTitle;
        GridView gvKeywords;

        public RecommendKeywordViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) XViewUtil.findById(itemView, R.id.tv_title);
            gvKeywords = (GridView) XViewUtil.findById(itemView, R.id.gv_keywords);
        }

        @Override
        public void onBindView(View convertView, GoodsSearchKeywordModel dataBean, int position) {
            // A null model keeps the previous title, adapter and height.
            if (dataBean != null) {
                int keywordSize = dataBean.getKeywords().size();
                // Rows are the ceiling of half the count. With 4 keywords there are 2 rows and the
                // height is 2 × dp35 + dp10. With 0 keywords the height is dp10 alone.
                int rowsCount = keywordSize % 2 == 0 ? keywordSize / 2 : keywordSize / 2 + 1;

                tvTitle.setText(dataBean.getTitle());
                gvKeywords.setAdapter(new GoodsSearchRecommendKeywordAdapter(getContext(), dataBean.getKeywords(),dataBean.getTitle()));
                gvKeywords.getLayoutParams().height = rowsCount * XResourcesUtil.getDimensionPixelSize(R.dimen.dp35) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            }
        }

        /**
         * No cleanup happens on recycle or destroy.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {

        }

        @Override
        public int getViewType() {
            return "goods_search_recommend_keyword".hashCode();
        }

        @Override
        public void onDestroy() {

        }
    }
}
