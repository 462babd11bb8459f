/*
 * Shared base for job-list fragments that show a refreshable list filtered by city, district and
 * job type. Subclasses supply the adapter and the tracking, and the presenter P holds both the
 * list data and the filter state. The city filter is chosen through JobCityActivity and returns as
 * a ChooseCityEvent on the EventBus; district and job are chosen through two single-choice
 * dialogs. Each choice updates the tab text, sets the presenter filter and starts a refresh. The
 * presenter reports the available filters through onLoadFilterSuccess, and paging comes from the
 * refresh view's start and end callbacks.
 */
package com.cytevan.job.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.event_bus.ChooseCityEvent;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.dialog.ChooseSingleValueDialog;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.FindDataProtocol;
import com.cytevan.job.presenter.ListFilterProtocol;
import com.cytevan.job.view.activity.JobCityActivity;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseFindDataFragment<D, V extends FindDataProtocol.View & ListFilterProtocol.View, P extends FindDataProtocol.Presenter<D, V> & ListFilterProtocol.Presenter<V>>
        extends AbsMvpFragment<P> implements SwipeRefreshRecyclerView.OnRefreshDataListener, ListFilterProtocol.View {
    /**
     * Created in initView and filled later by updateAreas and updateWorks; onClick and the update
     * methods check for null because it does not exist before initView runs.
     */
    ChooseSingleValueDialog dialogChooseDistrict;
    ChooseSingleValueDialog dialogChooseJob;
    @BindView(R2.id.tv_job_sort_area) DrawableCenterTextView tvJobSortArea;
    @BindView(R2.id.tv_job_sort_work) DrawableCenterTextView tvJobSortWork;
    @BindView(R2.id.tv_job_sort_city) DrawableCenterTextView tvJobSortCity;
    @BindView(R2.id.ll_job_sort) LinearLayout llJobSort;
    @BindView(R2.id.v_line) View vLine;
    @BindView(R2.id.lyt_refresh) SwipeRefreshRecyclerView vRefresh;
    /**
     * This key is sent with the city picker request and compared on return, so a city event only
     * updates fragments of the same concrete class that opened the picker; two instances of one
     * subclass share the same key.
     */
    private int chooseCityEventKey = getClass().hashCode();
    /**
     * Event sources passed to handleEventStatistics, one for each sort tab.
     */
    protected static final int EVENT_CLICK_SOURCE_SORT_CITY = 100001;
    protected static final int EVENT_CLICK_SOURCE_SORT_AREA = 100002;
    protected static final int EVENT_CLICK_SOURCE_SORT_WORK = 100003;

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView, so each view lifetime registers once
        // and unregisters once.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared and open dialogs dismissed before the view goes away, so no
        // callback runs against destroyed views.
        if (vRefresh != null) {
            vRefresh.setOnRefreshListener(null);
            vRefresh.setOnRefreshDataListener(null);
        }
        if (dialogChooseDistrict != null) {
            dialogChooseDistrict.dismiss();
        }
        if (dialogChooseJob != null) {
            dialogChooseJob.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * exParams may be null, because the single-argument overload below passes null, so
     * implementations must handle that case.
     */
    protected abstract void handleEventStatistics(int eventSource, Map<String, String> exParams);

    protected final void handleEventStatistics(int eventSource) {
        handleEventStatistics(eventSource, null);
    }

    /**
     * Handles the city chosen in JobCityActivity; events carrying another key are ignored.
     */
    public void onEvent(ChooseCityEvent event) {
        if (event.eventKey == chooseCityEventKey) {
            String newCity = event.newCity;
            // The region list is optional; without it the district dialog keeps its old choices,
            // while the district filter is still reset to the whole city.
            if (event.newRegions != null) {
                updateAreas(event.newRegions);
            }
            // The chosen city is saved under a fixed preferences key that every subclass shares.
            XSharePreferencesUtil.put(mActivity, "JobModule:LastSelectedCity", newCity);

            tvJobSortCity.setText(newCity);
            getPresenter().setCityFilter(newCity);

            // A new city invalidates any district, so the district filter goes back to "全城" before
            // the refresh starts.
            tvJobSortArea.setText("全城");
            getPresenter().setDistrictFilter("全城");

            // The scroll to the top is skipped when the presenter holds no data.
            vRefresh.setRefreshing(true, true);
            if (XUtil.isNotEmpty(getPresenter().getData())) {
                vRefresh.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @CallSuper
    @Override
    public void initView(View view) {
        vRefresh.setLayoutManager(new LinearLayoutManager(mActivity));
        vRefresh.setAdapter(createAdapter());
        // The divider is added only if the drawable resource resolves.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line_height_nomal, getContext().getTheme());
        if (drawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(drawable);
            vRefresh.getRecyclerView().addItemDecoration(dividerItemDecoration);
        }
        vRefresh.setOnRefreshDataListener(this);
        // Doubling the end offset makes the refresh spinner settle further down.
        vRefresh.setProgressViewEndTarget(false, vRefresh.getProgressViewEndOffset() * 2);

        dialogChooseDistrict = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int position) {
                // The dialog's "全部" option is stored as "全城", the same value updateAreas puts
                // first; an empty value becomes an empty filter.
                if (value.equals("全部")) {
                    value = "全城";
                } else if (!XTextUtil.isNotEmpty(value)) {
                    value = "";
                }
                tvJobSortArea.setText(value);
                getPresenter().setDistrictFilter(value);

                vRefresh.setRefreshing(true, true);
                if (XUtil.isNotEmpty(getPresenter().getData())) {
                    vRefresh.getRecyclerView().scrollToPosition(0);
                }
                // cancel() is used so the cancel listener below also runs and clears the tab's
                // selected state.
                dialogChooseDistrict.cancel();
            }
        });
        dialogChooseDistrict.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                tvJobSortArea.setSelected(false);
            }
        });

        dialogChooseJob = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int position) {
                // For jobs, "全部" becomes the tab label "职位"; onClick maps that label back to "全部"
                // before showing the dialog, so the dialog receives the option text.
                if (value.equals("全部")) {
                    value = "职位";
                } else if (!XTextUtil.isNotEmpty(value)) {
                    value = "";
                }
                tvJobSortWork.setText(value);
                getPresenter().setJobFilter(value);
                vRefresh.setRefreshing(true, true);
                if (XUtil.isNotEmpty(getPresenter().getData())) {
                    vRefresh.getRecyclerView().scrollToPosition(0);
                }
                dialogChooseJob.cancel();
            }
        });
        dialogChooseJob.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                tvJobSortWork.setSelected(false);
            }
        });
    }

    @OnClick({R2.id.tv_job_sort_city, R2.id.tv_job_sort_area, R2.id.tv_job_sort_work})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_job_sort_city) {
            tvJobSortArea.setSelected(false);
            tvJobSortWork.setSelected(false);

            handleEventStatistics(EVENT_CLICK_SOURCE_SORT_CITY);
            // The current city label and this fragment's event key go to the picker, whose result
            // comes back through onEvent.
            JobCityActivity.goActivity(mActivity, tvJobSortCity.getText().toString(), chooseCityEventKey);

        } else if (id == R.id.tv_job_sort_area) {
            // Shows a wait toast instead of the dialog while the dialog has not been created.
            if (dialogChooseDistrict == null) {
                XToastUtil.showToast("数据正在加载，请稍等下");
            } else {
                handleEventStatistics(EVENT_CLICK_SOURCE_SORT_AREA);
                tvJobSortArea.setSelected(true);
                tvJobSortWork.setSelected(false);
                dialogChooseDistrict.show(tvJobSortArea.getText().toString());
            }

        } else if (id == R.id.tv_job_sort_work) {
            if (dialogChooseDistrict == null) {
                XToastUtil.showToast("数据正在加载，请稍等下");
            } else {
                handleEventStatistics(EVENT_CLICK_SOURCE_SORT_WORK);
                tvJobSortWork.setSelected(true);
                tvJobSortArea.setSelected(false);
                String chosenJob = tvJobSortWork.getText().toString();
                if (chosenJob.equals("职位")) {
                    chosenJob = "全部";
                }
                dialogChooseJob.show(chosenJob);
            }

        }
    }

    private void loadData(boolean isRefresh) {
        getPresenter().loadData(isRefresh);
    }

    /**
     * A pull from the start reloads with isRefresh true, while reaching the end asks the presenter
     * for more with false.
     */
    @Override
    public void onRefreshFromStart() {
        loadData(true);
    }

    @Override
    public void onRefreshFromEnd() {
        loadData(false);
    }

    @CallSuper
    @Override
    public void onLoadFilterSuccess(String city, String area, List<RegionModelResult> areas, String job, List<String> works) {
        // Subclasses that override this must call it, because it fills the tab labels and the
        // dialog choices.
        tvJobSortCity.setText(city);
        tvJobSortArea.setText(area);
        tvJobSortWork.setText(job);
        updateAreas(areas);
        updateWorks(works);
    }

    /**
     * "全城" is always first, followed by each region name in order; an empty region list leaves
     * just that entry.
     */
    private void updateAreas(List<RegionModelResult> areas) {
        if (dialogChooseDistrict != null) {
            ArrayList<String> newAreas = new ArrayList<>();
            newAreas.add("全城");
            for (RegionModelResult result : areas) {
                newAreas.add(result.getName());
            }
            dialogChooseDistrict.updateValues(newAreas);
        }
    }

    private void updateWorks(List<String> works) {
        // Unlike districts, the job list is passed on as given, with no extra first entry.
        if (dialogChooseJob != null) {
            dialogChooseJob.updateValues(works);
        }
    }
}
