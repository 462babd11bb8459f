/*
 * Feeds a search page list whose items are CombineBean wrappers told apart by their tag string.
 * getItemSubViewType maps each tag to a view type. Goods rows use type 0 and go through convert
 * into a shared StaggeredGoodsViewHolder. Keyword groups, a recommendations title and an empty
 * footer get sub holders built in onCreateSubViewHolder. A keyword group row fills a GridView with
 * an inner adapter, and a tap on a keyword is forwarded with its group title to the listener set
 * through setOnRelatedKeywordClick.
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
import com.cytevan.core.business_center.models.combine.CombineBean;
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

public class GoodsSearchAdapter extends BaseRecyclerAdapter<CombineBean<GoodsSearchResultItemModel>> {

    public static final int VIEW_TYPE_SEARCH_RESULT = 0;
    /**
     * Shares the value 0 with VIEW_TYPE_SEARCH_RESULT, so search results and recommended goods
     * land in the same type and layout.
     */
    public static final int VIEW_TYPE_GOODS_RECOMMENDS = 0;
    public static final int VIEW_TYPE_SEARCH_KEYWORD = 91;
    public static final int VIEW_TYPE_RECOMMEND_TITLE = 92;
    public static final int VIEW_TYPE_EMPTY_FOOTER = 93;
    /**
     * One holder instance, made in the constructor, binds every goods row. Settings applied to it,
     * such as the monthly-sold flag and the cart listener, therefore hold for all rows at once.
     */
    private StaggeredGoodsViewHolder goodsViewHolder;

    public GoodsSearchAdapter(Context context, List<CombineBean<GoodsSearchResultItemModel>> dataList) {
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
    public void convert(View convertView, CombineBean<GoodsSearchResultItemModel> dataBean, int position) {
        // For goods rows the wrapper's data must carry non-null goods.
        goodsViewHolder.convert(convertView, dataBean.getData().getGoods(), position);
    }

    @Override
    public int getItemSubViewType(int position) {
        // The item's tag() is compared against fixed strings. Any tag not matched below, including
        // null, falls through to the goods type at the end.
        if ("TYPE_SEARCH_RESULT".equals(getItem(position).tag()) || "TYPE_GOODS_RECOMMENDS".equals(getItem(position).tag())) {
            return VIEW_TYPE_GOODS_RECOMMENDS;
        } else if ("TYPE_SEARCH_KEYWORD".equals(getItem(position).tag())) {
            return VIEW_TYPE_SEARCH_KEYWORD;
        } else if ("EMPTY_FOOTER".equals(getItem(position).tag())) {
            return VIEW_TYPE_EMPTY_FOOTER;
        } else if ("TYPE_RECOMMENDS_TITLE".equals(getItem(position).tag())) {
            return VIEW_TYPE_RECOMMEND_TITLE;
        }

        return VIEW_TYPE_GOODS_RECOMMENDS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup pParent, int pViewType) {
        return super.onCreateMainViewHolder(pParent, pViewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        // Types not listed here, 0 among them, get null from this method.
        switch (viewType) {
            case VIEW_TYPE_SEARCH_KEYWORD:
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.goods_search_recommend_keywords_item, parent, false);
                viewHolder = new RecommendKeywordViewHolder(itemView);
                break;
            case VIEW_TYPE_RECOMMEND_TITLE:
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_goods_head, parent, false);
                viewHolder = new RecyclerView.ViewHolder(itemView) {};
                // The title and footer use anonymous plain holders with no binding of their own.
                handleLayoutIfStaggeredGridLayout(viewHolder);
                break;
            case VIEW_TYPE_EMPTY_FOOTER:
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_goods_foot, parent, false);
                viewHolder = new RecyclerView.ViewHolder(itemView) {};
                handleLayoutIfStaggeredGridLayout(viewHolder);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, CombineBean<GoodsSearchResultItemModel> model, int position) {
        // The base binding runs first. Only keyword holders get extra binding, from the item's
        // keyword model.
        super.onBindSubViewHolder(holder, model, position);
        if (holder instanceof RecommendKeywordViewHolder) {
            RecommendKeywordViewHolder recommendKeywordViewHolder = (RecommendKeywordViewHolder) holder;
            recommendKeywordViewHolder.onBindView(recommendKeywordViewHolder.itemView, model.getData().getKeywords(), position);
        }
    }

    public class GoodsSearchRecommendKeywordAdapter extends SimpleAdapter<KeywordModel> {
        /**
         * Title of the keyword group, handed back to the listener with each clicked keyword.
         */
        String groupName;

        public GoodsSearchRecommendKeywordAdapter(Context context, List<KeywordModel> dataList, String groupName) {
            super(context, dataList, R.layout.item_goods_search_result_attrs);
            this.groupName = groupName;
        }

        @Override
        public View convert(View convertView, final KeywordModel keyword, int position) {
            TextView tvAttrs = ViewHolder.get(convertView, R.id.btn_attrs);
            // Because of the string concatenation, a null title shows as the text null.
            tvAttrs.setText("" + keyword.getTitle());

            // Background and text color are set on every call, so a reused cell always gets the
            // same style.
            tvAttrs.setBackgroundResource(R.drawable.corners_r25_storke_e9e9e9_solid_fff);
            tvAttrs.setTextColor(XResourcesUtil.getColor(R.color.black_font));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener is read at click time, so one set after binding still receives
                    // taps; with none set, taps do nothing.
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
            // A null model leaves the title, grid adapter and height as last bound.
            if (dataBean != null) {
                int keywordSize = dataBean.getKeywords().size();
                // Rows are the ceiling of half the keyword count. With 5 keywords, 5 % 2 is 1,
                // giving 5 / 2 + 1 = 3 rows, so the grid height becomes 3 × dp35 plus dp10.
                int rowsCount = keywordSize % 2 == 0 ? keywordSize / 2 : keywordSize / 2 + 1;

                tvTitle.setText(dataBean.getTitle());
                gvKeywords.setAdapter(new GoodsSearchRecommendKeywordAdapter(getContext(), dataBean.getKeywords(),dataBean.getTitle()));
                gvKeywords.getLayoutParams().height = rowsCount * XResourcesUtil.getDimensionPixelSize(R.dimen.dp35) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            }
        }

        /**
         * Nothing is released when the holder is recycled or destroyed.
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
