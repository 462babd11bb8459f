/*
 * Searches topics by keyword in pages of 24 and keeps the results in mData, which initData must
 * create before any search. Update.Top restarts from offset 0 and replaces the list when the
 * response arrives, while Update.Bottom requests the next page and appends to it. The callback
 * handler also drives the view's loading, empty and failure states.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.TopicApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题搜索
 */
public class TopicSearchPresenter extends BasePresenterImpl<SearchProtocol.View<TopicModel>> implements SearchProtocol.Presenter {


    public static final String TAG = "CourseSearchPresenter";
    public List<TopicModel> mData;
    /**
     * Index of the last page requested; the request offset is this index times 24.
     */
    private int mOffset;
    private String mKeyword = "";




    public TopicSearchPresenter(@NonNull SearchProtocol.View<TopicModel> view) {
        super(view);
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        view.onInitData(mData);
    }

    @Override
    public void search(String keyword, final Update update) {
        CallbackResponseHandler callbackResponseHandler = new CallbackResponseHandler(TopicModel.class){
            @Override
            public void onJsonDataSuccess(Object data) {
                handleSearchResult((List<TopicModel>) data);
            }

            private void handleSearchResult(List<TopicModel> result) {
                if (isFinished()) return;
                XLogUtil.log().d("get search success! , mOffset : " + mOffset);
                if (update == Update.Top) {
                    mData.clear();
                    view.notifyDataSetChanged();
                    mOffset = 0;
                }
                mData.addAll(result);
                view.onGettingSearchSuccess(result);
            }


            @Override
            public void onJsonDataNoFound(int errors, String msg) {
                super.onJsonDataNoFound(errors, msg);
                if (update == Update.Top) {
                    mData.clear();
                    mOffset = 0;
                    view.notifyDataSetChanged();
                }
                // After a Top reset the list is empty, so not-found shows the empty view. During
                // paging it means the end of the results, and a toast plus a failure callback are
                // sent.
                if (mData.size() == 0) {
                    view.showSearchEmptyView();
                } else {
                    view.showToast("沒有更多数据了");
                    view.onGettingSearchFailure("DATA NOT FOUND");
                }
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                view.dismissLoading();
            }

            @Override
            public boolean onError(int errors, String msg) {
                XLogUtil.log().e("msg : " + msg + " , mOffset : " + mOffset);
                if (update == Update.Bottom) mOffset -= 1;
                view.onGettingSearchFailure(msg);
                return true;
            }
        };

        mKeyword = keyword;
        // Bottom increments first, so from page 0 the request uses offset 24, then 48. Top sends 0
        // but leaves mOffset alone until a response resets it. An error on a Bottom load rolls the
        // index back so that page is retried.
        int offset = update == Update.Bottom ? ++mOffset * 24 : 0;
        view.hideSearchEmptyView();
        // The loading dialog is shown only for a first or fresh search, not for paging;
        // onHttpComplete dismisses it.
        if (mData.size() == 0 || update == Update.Top) {
            view.showLoading("拼命搜索中...");
        }
        TopicApi.getSearchTopicList(context, keyword, offset, callbackResponseHandler);
    }

    public List<TopicModel> getData() {
        return mData;
    }
}
