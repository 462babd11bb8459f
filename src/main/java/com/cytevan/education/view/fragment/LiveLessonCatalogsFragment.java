/*
 * Shows a live lesson's catalog in a vertical RecyclerView and passes the bought and finished
 * flags to its adapter. updateData summarises the lesson's teaching modes for the presenter and
 * asks it for catalogs by lesson id. The presenter, created in initAllData with this fragment as
 * its view, is answered through onInitData, which builds the adapter, and onGettingCatalogSuccess,
 * which only redraws it, so initAllData must run before updateData.
 */
package com.cytevan.education.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineCatalogModel;
import com.cytevan.education.presenter.LiveLessonCatalogPresenter;
import com.cytevan.education.presenter.LiveLessonCatalogProtocol;
import com.cytevan.education.view.adapter.LiveLessonCatalogAdapter;

import java.util.List;

public class LiveLessonCatalogsFragment extends BaseMvpFragment<LiveLessonCatalogPresenter> implements LiveLessonCatalogProtocol.View{
    private LiveLessonCatalogAdapter mAdapter;
    public static final String TAG = "LiveLessonCatalogsFragment";

    @SuppressLint("ValidFragment")
    public LiveLessonCatalogsFragment() {
    }

    public static LiveLessonCatalogsFragment newInstance(){
        return new LiveLessonCatalogsFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.live_lesson_catalog_fragment;
    }

    @Override
    public void findIdByView(View view) {
        ButterKnife.bind(view);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        setPresenter(new LiveLessonCatalogPresenter(this));
    }

    @BindView(R.id.rv_live_lesson_catalog) RecyclerView mRecyclerView;

    /**
     * 更新ui列表数据
     * @param liveLesson
     */
    public void updateData(LiveLessonModel liveLesson){
        XLogUtil.log().i("LiveLessonCatalogsFragment , update data!");
        // liveLesson must be non-null, since formatInfo and getId both dereference it.
        String info  = formatInfo(liveLesson);
        presenter.initData(info);
        presenter.getCatalogs(liveLesson.getId());
        // With no adapter yet, the bought and finished flags are skipped, not stored for later.
        if (mAdapter!=null){
            mAdapter.setBought(liveLesson.isBought());
            // status 2: lesson finished
            mAdapter.setFinished(liveLesson.getStatus() == 2);
        }
    }

    @Override
    public void onGettingCatalogSuccess(List<CombineCatalogModel> data) {
        // Redraws the list held by the adapter from onInitData, so that adapter must already
        // exist.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInitData(List<CombineCatalogModel> data) {
        // Each call builds a fresh adapter; flags set earlier by updateData are not passed to it.
        mAdapter = new LiveLessonCatalogAdapter(mActivity,data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 创建云课程的信息描述
     * @param liveLessonModel
     * @return
     */
    private String formatInfo(LiveLessonModel liveLessonModel){
        StringBuilder sb = new StringBuilder();
        sb.append("授课方式: ");
        // Live and playback counts are summed into one entry; e.g. live 2, playback 1, video 0,
        // images 3 gives "授课方式: 直播x3 资料x3 ", and all zeros leave just the prefix.
        if (liveLessonModel.getLive_count()+liveLessonModel.getPlay_back_count()>0){
            sb.append(String.format("直播x%s ",liveLessonModel.getLive_count()+liveLessonModel.getPlay_back_count()));
        }
        if (liveLessonModel.getVideo_count() >0){
            sb.append(String.format("视频x%s ",liveLessonModel.getVideo_count()));
        }
        if (liveLessonModel.getImage_count() >0){
            sb.append(String.format("资料x%s ",liveLessonModel.getImage_count()));
        }
        return sb.toString();
    }

    /***获取目录列表**/
    public List<CombineCatalogModel> getLiveLessonCatalogs(){
        // Returns null, not an empty list, before onInitData has run.
        return mAdapter != null?mAdapter.getAllItems():null;
    }

}
