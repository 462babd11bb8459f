/*
 * Keeps the tag rows of the photo tag screen in one static list. initData must be called before
 * getPhotoTags, because it decides whether a reload happens. On a reload, initData rebuilds the
 * built-in groups and getPhotoTags puts the server groups in front of them. Both methods take a
 * snapshot of every row's status in originalStatus, which resetOriginalData restores by index.
 * getCheckedTags reads the checked tag names from the same list.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;

import com.cytevan.community.model.CombinePhotoTagBean;
import com.cytevan.core.business_center.models.PhotoTagModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.SearchClassifyUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Photo tags of a new work. The list lives as long as the process, so the screen opened again
 * for the same work shows the tags chosen before; a reload starts from nothing checked. The
 * statuses at opening are kept, so leaving without submitting restores them.
 */
public class PhotoTagPresenter extends BasePresenterImpl<PhotoTagProtocol.View> {

    /**
     * Built-in groups: at most one shape, two styles and three colours.
     */
    private static final int SHAPE_LIMIT = 1;
    private static final int STYLE_LIMIT = 2;
    private static final int COLOR_LIMIT = 3;

    /**
     * Static, so every presenter instance shares it; originalStatus belongs to this instance and
     * lines up with it index by index.
     */
    private static final List<CombinePhotoTagBean> tags = new ArrayList<>();
    private final List<Integer> originalStatus = new ArrayList<>();
    /**
     * Set by initData and read by getPhotoTags.
     */
    private boolean reload;

    public PhotoTagPresenter(@NonNull PhotoTagProtocol.View view) {
        super(view);
    }

    public void initData(boolean isReloadNetWorkTags) {
        // The list is also rebuilt when it is empty, as on the first opening in a process, even if
        // no reload was asked for.
        reload = isReloadNetWorkTags || tags.isEmpty();
        if (reload) {
            // Clearing drops the server groups too; they come back only when getPhotoTags receives
            // them.
            tags.clear();
            addGroup(tags, "形状", null, SearchClassifyUtil.shapeTag, SHAPE_LIMIT, false);
            addGroup(tags, "风格", null, SearchClassifyUtil.styleTag, STYLE_LIMIT, false);
            addGroup(tags, "颜色", null, SearchClassifyUtil.colorTag, COLOR_LIMIT, false);
        }
        originalStatus.clear();
        for (CombinePhotoTagBean tag : tags) {
            originalStatus.add(tag.getTagStatus());
        }
        // The view gets a new list holding the same row objects. It may reorder its own list
        // without touching tags, but checking a row changes the shared row.
        view.onInitData(new ArrayList<>(tags));
    }

    /**
     * On a reload the server's groups go in front of the built-in ones; otherwise the kept list
     * is shown as it is.
     */
    public void getPhotoTags() {
        if (!reload) {
            view.onGettingTagsSuccess(new ArrayList<>(tags));
            return;
        }
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .loadList(StaticApi.getPhotoTags())
                .compose(RxHelper.<List<PhotoTagModel>>applySchedule())
                .subscribe(new RxSubscriber<List<PhotoTagModel>>() {
                    @Override
                    public void onNext(List<PhotoTagModel> models) {
                        // Responses arriving after the view is finished are dropped without
                        // touching the list.
                        if (isFinished()) {
                            return;
                        }
                        List<CombinePhotoTagBean> serverTags = new ArrayList<>();
                        if (models != null) {
                            for (PhotoTagModel model : models) {
                                List<String> names = new ArrayList<>();
                                if (model.getTags() != null) {
                                    for (PhotoTagModel.TagText tagText : model.getTags()) {
                                        names.add(tagText.name);
                                    }
                                }
                                addGroup(serverTags, model.getTitle(), model.getDesc(), names.toArray(new String[0]), model.getMaxCheckedLimit(), true);
                            }
                        }
                        // Server groups go in front, so the built-in rows move down. For example,
                        // one server group with four tags moves every built-in row down by five.
                        tags.addAll(0, serverTags);
                        // The snapshot is taken again because the insert shifted the indexes; the
                        // old snapshot would now restore the wrong rows.
                        originalStatus.clear();
                        for (CombinePhotoTagBean tag : tags) {
                            originalStatus.add(tag.getTagStatus());
                        }
                        view.onGettingTagsSuccess(new ArrayList<>(tags));
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Appends a title row followed by one tag row per name, all with the same limit and source.
     * For example, three names add four rows, and an empty array adds the title alone.
     */
    private static void addGroup(List<CombinePhotoTagBean> list, String title, String desc, String[] names, int limit, boolean serverData) {
        list.add(new CombinePhotoTagBean(CombinePhotoTagBean.TYPE_TITLE, title, desc, limit, serverData));
        for (String name : names) {
            list.add(new CombinePhotoTagBean(CombinePhotoTagBean.TYPE_TAG, name, null, limit, serverData));
        }
    }

    /**
     * Title rows are skipped. Names come out in list order, so server tags come before built-in
     * ones.
     */
    public ArrayList<String> getCheckedTags() {
        ArrayList<String> checked = new ArrayList<>();
        for (CombinePhotoTagBean tag : tags) {
            if (tag.getType() == CombinePhotoTagBean.TYPE_TAG && tag.isChecked()) {
                checked.add(tag.getText());
            }
        }
        return checked;
    }

    public void resetOriginalData() {
        // Stops at the shorter of the two lists, so a snapshot taken before the list grew restores
        // only the rows it covers.
        for (int i = 0; i < tags.size() && i < originalStatus.size(); i++) {
            tags.get(i).setChecked(originalStatus.get(i));
        }
    }
}
