package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.enums.Update;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程搜索: pages of 24 courses for a keyword, in the same way as TopicSearchPresenter.
 */
public class CourseSearchPresenter extends BasePresenterImpl<SearchProtocol.View<CourseModel>> implements SearchProtocol.Presenter {

    /**
     * Created in initData and handed to the view; search fills it.
     */
    private List<CourseModel> mData;
    /**
     * Page of the last loaded block; a Bottom search requests mOffset * 24.
     */
    private int mOffset;

    public CourseSearchPresenter(@NonNull SearchProtocol.View<CourseModel> view) {
        super(view);
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        view.onInitData(mData);
    }

    @Override
    public void search(String keyword, final Update update) {
        CallbackResponseHandler callbackResponseHandler = new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                if (isFinished()) return;
                if (update == Update.Top) {
                    mData.clear();
                    view.notifyDataSetChanged();
                    mOffset = 0;
                }
                mData.addAll((List<CourseModel>) data);
                view.onGettingSearchSuccess((List<CourseModel>) data);
            }

            @Override
            public void onJsonDataNoFound(int errors, String msg) {
                super.onJsonDataNoFound(errors, msg);
                if (update == Update.Top) {
                    mData.clear();
                    mOffset = 0;
                    view.notifyDataSetChanged();
                }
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
                // A failed Bottom search asks for the same page next time.
                if (update == Update.Bottom) {
                    mOffset -= 1;
                }
                view.onGettingSearchFailure(msg);
                return true;
            }
        };

        int offset = update == Update.Bottom ? ++mOffset * 24 : 0;
        view.hideSearchEmptyView();
        if (mData.size() == 0 || update == Update.Top) {
            view.showLoading("拼命搜索中...");
        }
        CourseApi.getSearchCourseList(context, keyword, offset, callbackResponseHandler);
    }

    public List<CourseModel> getData() {
        return mData;
    }
}
