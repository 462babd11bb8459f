/*
 * Runs the opus search and keeps the result list that getData returns to the view. loadOpus
 * advances or resets a page counter and then loadSearchPage sends one request. That request is
 * built from the keyword and the sort choice read from the view. The callbacks clear the list on
 * refresh and append with de-duplication on success. They show the empty view or a toast when
 * nothing is found, and undo the page step on error.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchOpusPresenter extends BasePresenterImpl<SearchOpusProtocol.View> implements SearchOpusProtocol.Presenter {
    private List<ShareModel> shareModels = new ArrayList<>();
    /**
     * Page counter rather than an item offset. It starts at -1, so a load-more before any refresh
     * moves it to 0 and requests offset 0.
     */
    private int offset = -1;
    /**
     * One map reused for every request and cleared before each one, so no value from an earlier
     * request carries over.
     */
    private Map<String, String> params = new ArrayMap<>();
    private boolean needShowLoading = true;

    public SearchOpusPresenter(@NonNull SearchOpusProtocol.View view) {
        super(view);
    }

    public void setNeedShowLoading(boolean needShowLoading) {
        this.needShowLoading = needShowLoading;
    }

    public static final int NEWEST_SELECTED=0;
    public static final int HOTTEST_SELECTED=1;

    @Override
    public void loadOpus(Update updateType, String sortBy) {
        if (updateType == Update.Top) {
            XLogUtil.log().e("");
            this.offset = 0;
            // The loading dialog appears only for a first search with no results on screen, and
            // only while setNeedShowLoading has not turned it off.
            if (shareModels.isEmpty() && needShowLoading) {
                view.showLoading("正在拼命搜索...");
            }
        } else {
            this.offset++;
        }

        loadSearchPage(sortBy, updateType);
    }

    @Override
    public List<ShareModel> getData() {
        return shareModels;
    }

    private void loadSearchPage(final String keyword, final Update updateType) {
        params.clear();
        // Offset is the page times 24. For example, page 2 requests items 48 to 71.
        params.put("offset", offset * 24 + "");
        params.put("limit", 24 + "");
        if (!XTextUtil.isEmpty(keyword)) params.put("keyword", keyword + "");
        // Only NEWEST_SELECTED maps to newest. Any other value the view returns sends the hotest
        // value.
        if(view.getCheckedSortType() == NEWEST_SELECTED){
            params.put("sortby", "newest");
        }else{
            params.put("sortby", "hotest");
        }
        ShareApi.getShareList(context, params, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object jsonObject) {
                List<ShareModel> shareModels = (List<ShareModel>) jsonObject;
                handleShares(shareModels);
            }

            @Override
            public void onHttpComplete() {
                view.onLoadDataComplete();
            }


            public void handleShares(List<ShareModel> shareModels) {
                view.onLoadDataComplete();
                // The page counter is reset again when a refresh succeeds. The old results are
                // removed only now, so a failed refresh keeps them.
                if (updateType == Update.Top) {
                    SearchOpusPresenter.this.offset = 0;
                    SearchOpusPresenter.this.shareModels.clear();
                    view.notifyDataSetChange(true);
                    view.hideEmptyView();
                }
                SearchOpusPresenter.this.shareModels.addAll(shareModels);
                // Duplicates are removed after appending, so items repeated by overlapping pages
                // appear once.
                Util.removeDuplicateList(SearchOpusPresenter.this.shareModels);
                view.notifyDataSetChange(false);
                view.dismissLoading();
            }

            @Override
            public void onJsonDataNoFound(int statusCode, String msg) {
                if (updateType == Update.Top) {
                    SearchOpusPresenter.this.shareModels.clear();
                    view.notifyDataSetChange(true);
                }
                // This checks the presenter's list, with no local copy shadowing it. After a
                // refresh it is always empty and shows the empty view. For a load-more it has data
                // and shows the toast instead.
                if (shareModels.isEmpty()) {
                    view.showEmptyView();
                } else {
                    XToastUtil.showToast("没有找到更多美图~");
                }
                view.dismissLoading();
            }

            @Override
            public boolean onError(int errorCode, String message) {
                if (updateType != Update.Top) {
                    SearchOpusPresenter.this.offset--;
                }
                if (shareModels.isEmpty()) view.showEmptyView();
                view.dismissLoading();
                // Returns the base handler's result, so the base class decides how the error is
                // handled further.
                return super.onError(errorCode, message);
            }
        });
    }
}
