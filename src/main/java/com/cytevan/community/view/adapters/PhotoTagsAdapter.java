/*
 * Renders a mixed list of group-title rows and tag rows, and enforces a per-group limit on checked
 * tags. setData stores the list, clears every position map and runs initGroupIndexAndLimited. That
 * method walks the list once, giving each tag position a group key and that group's limit. The
 * click handler in initTagLayout reads these maps to find a tag's siblings, rewrites their
 * statuses and calls notifyItemChanged so those rows are bound again through convert. Title rows
 * are created in onCreateSubViewHolder and bound in onBindSubViewHolder. Clicking a title forwards
 * the group description to the registered OnTitleClickListener.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.model.CombinePhotoTagBean;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Shows a flat list of group titles, each followed by its tags. A tag is checked, unchecked or
 * disabled. Each group keeps a maximum number of checked tags, and this is enforced when a tag is
 * clicked.
 */
public class PhotoTagsAdapter extends BaseRecyclerAdapter<CombinePhotoTagBean> {
    public static final String TAG = "PhotoTagsAdapter";

    private OnTitleClickListener mOnTitleClickListener;
    /**
     * Replaced by a new set on each call of findCheckedSetByPosition, so it only ever holds the
     * latest result.
     */
    Set<Integer> mTempCheckedSet;
    /**
     * Replaced by a new set on each call of findUnCheckedSetByPosition, like the checked set
     * above.
     */
    Set<Integer> mTempUnCheckedSet;
    /**
     * Maps each group key to the sorted positions of that group's tag rows. The keys are title
     * texts made unique by initGroupIndexAndLimited.
     */
    private HashMap<String,Set<Integer>> mGroupIndex = new HashMap<>();
    /**
     * Maps each group key to the checked limit read from its title row.
     */
    private HashMap<String,Integer> mGroupMaxCheckedLimit = new HashMap<>();
    /**
     * Maps each tag position to its group key. It is filled only for tag rows, never for titles.
     */
    private HashMap<Integer,String> mFindGroupByPosition = new HashMap<>();
    /**
     * Maps each tag position to its group's limit, so a click gets the limit with a single lookup.
     */
    private HashMap<Integer,Integer> mFindCheckedLimitByPositionMap = new HashMap<>();
    /**
     * Per-position caches of sibling positions. They hold list indices, so they stay valid only
     * until setData clears them.
     */
    private HashMap<Integer,Set<Integer>> mFindSameLevelTagPositionByPositionCacheMap = new HashMap<>();
    private HashMap<Integer,Set<Integer>> mFindSameLevelAllTagPositionByPositionCacheMap = new HashMap<>();

    public PhotoTagsAdapter(Context context, List<CombinePhotoTagBean> mObjects) {
        super(context, mObjects, R.layout.photo_tags_item);
        // The constructor loads animations but does not build the group index. setData must run
        // before any tag is clicked, or the limit lookup in the click handler finds no entry.
        mShakeAnim = AnimationUtils.loadAnimation(context,R.anim.shake_y);
        mAlpha = AnimationUtils.loadAnimation(context,R.anim.tag_bg_alpha);
        mAlpha1 = AnimationUtils.loadAnimation(context,R.anim.tag_bg_alpha1);
    }

    @Override
    public void convert(View convertView, CombinePhotoTagBean item, int position) {
        // Only tag rows are bound here. Title rows are bound through onBindSubViewHolder.
        if (item.getType() == CombinePhotoTagBean.TYPE_TAG){
            initTagLayout(convertView,item,position);
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        CombinePhotoTagBean tag = getItem(position);
        int type = tag.getType();
        // Tag rows map to sub view type 0. Any other type passes through unchanged, and
        // onCreateSubViewHolder only inflates TYPE_TITLE.
        if (type == CombinePhotoTagBean.TYPE_TAG){
            type = 0 ;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        View root = null ;
        // Only TYPE_TITLE gets a holder inflated here. Any other view type returns null from this
        // method.
        switch (viewType){
            case CombinePhotoTagBean.TYPE_TITLE:
                root = getInflater().inflate(R.layout.photo_tags_title_item, parent, false);
                return new RecyclerArrayAdapter.MyHolder(root);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(View convertView, final CombinePhotoTagBean item, final int position) {
        super.onBindSubViewHolder(convertView, item, position);
        switch (item.getType()){
            case CombinePhotoTagBean.TYPE_TITLE:
                initTitleLayout(convertView,item,position);
                break;
            default:
                break;
        }

    }

    private void initTagLayout(View convertView, final CombinePhotoTagBean item, final int position){
        final CheckedTextView tvTag = ViewHolder.get(convertView, R.id.tv_tag);
        tvTag.setText(item.getText());
        // STATUS_DISABLED greys the tag to 30% and makes it unclickable. This marks tags that are
        // blocked because the group limit has been reached.
        switch (item.getTagStatus()) {
            case CombinePhotoTagBean.STATUS_CHECKED:
                tvTag.setChecked(true);
                tvTag.setClickable(true);
                tvTag.setEnabled(true);
                tvTag.setAlpha(1);
                break;
            case CombinePhotoTagBean.STATUS_UNCHECKED:
                tvTag.setChecked(false);
                tvTag.setClickable(true);
                tvTag.setEnabled(true);
                tvTag.setAlpha(1);
                break;
            case CombinePhotoTagBean.STATUS_DISABLED:
                tvTag.setChecked(false);
                tvTag.setClickable(false);
                tvTag.setEnabled(false);
                tvTag.setAlpha(0.3f);
                break;
            default:
                break;
        }
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The position is the one captured when this row was bound. The limit comes from
                // the map that initGroupIndexAndLimited built.
                int maxChecked = mFindCheckedLimitByPositionMap.get(position);
                XLogUtil.log().d("maxChecked : "+maxChecked);
                // A limit of 1 acts like a radio group. Every click resets all other tags in the
                // group to STATUS_UNCHECKED, whether this tag became checked or unchecked.
                if (maxChecked==1){
                    item.setChecked(item.isChecked()?CombinePhotoTagBean.STATUS_UNCHECKED:CombinePhotoTagBean.STATUS_CHECKED);
                    tvTag.startAnimation(mShakeAnim);
                    // The clicked row is never passed to notifyItemChanged, so toggle updates its
                    // own view directly, while sibling rows are redrawn through notifications.
                    tvTag.toggle();

                    // The sibling set leaves out the clicked position, so this loop can reset
                    // every other tag without undoing the click.
                    Set<Integer> positions = findSameLevelTagsIndexByPosition(position);
                    for (Integer i: positions
                            ) {
                        getItem(i).setChecked(CombinePhotoTagBean.STATUS_UNCHECKED);
                        notifyItemChanged(i);
                    }
                }else {
                    // For larger limits the group is counted after the toggle. Example with a
                    // limit of 3: checking the third tag disables every unchecked tag.
                    // Unchecking one of the three turns them all back to unchecked.
                    item.setChecked(item.isChecked()?CombinePhotoTagBean.STATUS_UNCHECKED:CombinePhotoTagBean.STATUS_CHECKED);
                    tvTag.startAnimation(mShakeAnim);
                    tvTag.toggle();
                    // The count is taken after the toggle above, so it includes the tag just
                    // clicked.
                    int checkedSet= findCheckedSetByPosition(position).size();
                    Set<Integer> unCheckedSet= findUnCheckedSetByPosition(position);
                    if (checkedSet == maxChecked){
                        for (Integer i:unCheckedSet
                                ) {
                            getItem(i).setChecked(CombinePhotoTagBean.STATUS_DISABLED);
                            notifyItemChanged(i);
                        }
                    }else {
                        for (Integer i:unCheckedSet
                                ) {
                            getItem(i).setChecked(CombinePhotoTagBean.STATUS_UNCHECKED);
                            notifyItemChanged(i);
                        }
                    }
                }

            }
        });

    }
    private Animation mShakeAnim ;
    private Animation mAlpha ;
    private Animation mAlpha1 ;

    private void initTitleLayout(View convertView, final CombinePhotoTagBean item, int position){
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_title);
        ImageView ivCampaignLogo = ViewHolder.get(convertView, R.id.iv_campaign_icon);
        ImageView ivArrow = ViewHolder.get(convertView, R.id.iv_arrow);
        // Server-data groups show both the campaign icon and the arrow; other groups hide both.
        ivCampaignLogo.setVisibility(item.isServerData()?View.VISIBLE:View.GONE);
        ivArrow.setVisibility(item.isServerData()?View.VISIBLE:View.GONE);

        tvTitle.setText(item.getText());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showDescPopup(item,tvTitle);
            }
        });
        // The flag defaults to true, so the description popup opens on its own for the first title
        // ever bound, and the flag is then stored as false. After that, popups open only when a
        // title is clicked.
        if (XSharePreferencesUtil.getBoolean("PreferencesKey_PhotoTagCampaignTips",true)){
            showDescPopup(item,tvTitle);
            XSharePreferencesUtil.putBoolean("PreferencesKey_PhotoTagCampaignTips",false);
        }
    }

    private void showDescPopup(CombinePhotoTagBean item, TextView tvTitle) {
        // Nothing happens when the description is empty or no listener is registered.
        if (!TextUtils.isEmpty(item.getDesc()) && mOnTitleClickListener != null){
            mOnTitleClickListener.onTitleClicked(item.getDesc(),item.isServerData(),tvTitle);
        }

    }

    /**
     * 是否是组标题
     * @param position
     * @return
     */
    public boolean isTitleItem(int position ){
        // Checks the model's type field, not the RecyclerView view type returned by
        // getItemSubViewType.
        int itemViewType = getItem(position).getType();
        if (itemViewType == CombinePhotoTagBean.TYPE_TITLE){
            return true;
        }
        return false;
    }


    public void setData(List<CombinePhotoTagBean> data) {
        // All position maps are cleared before rebuilding, because they hold indices into the
        // previous list.
        this.mObjects = data;
        mGroupIndex.clear();
        mGroupMaxCheckedLimit.clear();
        mFindGroupByPosition.clear();
        mFindCheckedLimitByPositionMap.clear();
        mFindSameLevelTagPositionByPositionCacheMap.clear();
        mFindSameLevelAllTagPositionByPositionCacheMap.clear();
        initGroupIndexAndLimited(mObjects);
        notifyDataSetChanged();
    }

    /**
     * 建立每组tag的position索引，并记录每组的最多选中数
     * @param mObjects
     */
    public void initGroupIndexAndLimited(List<CombinePhotoTagBean> mObjects){
        // These two variables carry the most recent title's key and limit forward to the tag rows
        // after it. Example: [A limit 2, tag, tag, B limit 1, tag] gives A -> {1,2} and B -> {4};
        // positions 1 and 2 get limit 2, and position 4 gets limit 1.
        String currentGroupKey="";
        int currentMaxLimit = 0 ;
        for (int i = 0 ; i < mObjects.size() ; i ++){
            CombinePhotoTagBean tag = mObjects.get(i);
            if (tag.getType()==CombinePhotoTagBean.TYPE_TITLE){
                currentGroupKey = tag.getText() ;
                // A repeated title text gets "_ex" appended until the key is unused. Example: a second "Color" group is
                // indexed as "Color_ex", so the two groups keep separate position sets.
                while (mGroupIndex.containsKey(currentGroupKey) ){
                    currentGroupKey += "_ex";
                }
                mGroupIndex.put(currentGroupKey,new TreeSet<Integer>());
                currentMaxLimit = tag.getMaxCheckedLimit();
                mGroupMaxCheckedLimit.put(currentGroupKey,currentMaxLimit);
            }else if (tag.getType() == CombinePhotoTagBean.TYPE_TAG){
                // Each tag row must come after some title row, since it is added to the set of the
                // last title seen.
                mGroupIndex.get(currentGroupKey).add(i);
                mFindGroupByPosition.put(i,currentGroupKey);
                mFindCheckedLimitByPositionMap.put(i,currentMaxLimit);
            }
        }
    }

    /**
     * 根据position获取同组其他tag的position集合（带缓存）
     * @param position
     * @return
     */
    private Set<Integer> findSameLevelTagsIndexByPosition(int position) {
        Set<Integer> mTemp;
        // A cache hit returns the same set object each time. Callers only iterate it.
        if (mFindSameLevelTagPositionByPositionCacheMap.get(position) != null){
            XLogUtil.log().d("use position to position cache!");
            mTemp = mFindSameLevelTagPositionByPositionCacheMap.get(position);
        }else {
            String groupkey = mFindGroupByPosition.get(position);
            Set<Integer> mOrigin = mGroupIndex.get(groupkey);
            // The group set is copied before removing the position, so the shared group index
            // stays intact.
            mTemp = new TreeSet<>();
            mTemp.addAll(mOrigin);
            mTemp.remove(position);
            mFindSameLevelTagPositionByPositionCacheMap.put(position,mTemp);
        }
        return mTemp;
    }
    /**
     * 根据position获取所在组所有tag的position集合（带缓存）
     * @param position
     * @return
     */
    private Set<Integer> findSameLevelAllTagsIndexByPosition(int position) {
        Set<Integer> mTemp;
        if (mFindSameLevelAllTagPositionByPositionCacheMap.get(position) != null){
            XLogUtil.log().d("use position to position cache!");
            mTemp = mFindSameLevelAllTagPositionByPositionCacheMap.get(position);
        }else {
            String groupkey = mFindGroupByPosition.get(position);
            Set<Integer> mOrigin = mGroupIndex.get(groupkey);
            // Unlike the sibling lookup above, this caches and returns the group set itself, not a
            // copy.
            mTemp = mOrigin ;
            mFindSameLevelAllTagPositionByPositionCacheMap.put(position,mTemp);
        }
        return mTemp;
    }

    /**
     * 根据选择的item的position，获取所在组的所有选中的tag的position集合
     * @param position
     * @return
     */
    private Set<Integer> findCheckedSetByPosition(int position) {
        // The group is walked again on every call, with no cache, because checked states change
        // with each click.
        mTempCheckedSet = new TreeSet<>();
        String groupkey = mFindGroupByPosition.get(position);
        Set<Integer> mOrigin = mGroupIndex.get(groupkey);
        for (Integer i :mOrigin){
            CombinePhotoTagBean tag = getItem(i);
            if (tag.isChecked()){
                mTempCheckedSet.add(i);
            }
        }
        return mTempCheckedSet;
    }

    /**
     * 根据选择的item的position，获取所在组的所有未选中的tag的position集合
     * @param position
     * @return
     */
    private Set<Integer> findUnCheckedSetByPosition(int position) {
        mTempUnCheckedSet = new TreeSet<>();
        String groupkey = mFindGroupByPosition.get(position);
        Set<Integer> mOrigin = mGroupIndex.get(groupkey);
        for (Integer i :mOrigin){
            CombinePhotoTagBean tag = getItem(i);
            if (!tag.isChecked()){
                mTempUnCheckedSet.add(i);
            }
        }
        return mTempUnCheckedSet;
    }

    /**
     * 点击标题的监听
     */
    public interface OnTitleClickListener {
        /**
         * The receiver gets the group description, the group's isServerData value as
         * showDescFirstLine and the title view as the anchor.
         */
        void onTitleClicked(String title, boolean showDescFirstLine, View anchor);
    }

    /**
     * The listener is optional. While it is null, title clicks and the first-run popup do nothing.
     */
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.mOnTitleClickListener = onTitleClickListener;
    }

}
