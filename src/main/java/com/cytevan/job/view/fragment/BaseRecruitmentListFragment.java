/*
 * An abstract MVP fragment for a recruitment list with an order, city, district and job filter.
 * initView sets the title, builds the refresh list from the subclass adapter with dividers skipped
 * on header rows, and creates the three choice dialogs. It then shows the refresh indicator.
 * Filter clicks arrive through clickListFilterListener, which fills and shows a dialog or opens
 * the city picker. A choice writes the filter to the presenter and starts a refresh, and the
 * refresh calls loadListData. The city result returns as a ChooseCityEvent on EventBus. The
 * fragment registers for it in initData and unregisters in onDestroyView.
 */
package com.cytevan.job.view.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.event_bus.ChooseCityEvent;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.dialog.ChooseSingleValueDialog;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.presenter.RecruitmentListProtocol;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.activity.JobCityActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.adapter.ClickRecruitmentListFilterListener;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseRecruitmentListFragment<V extends RecruitmentListProtocol.View, P extends RecruitmentListProtocol.Presenter<V>>
        extends AbsMvpFragment<P>
        implements SwipeRefreshRecyclerView.OnRefreshDataListener, RecruitmentListProtocol.View {

    /**
     * The label of the "all" item in the choice dialogs. The district and job handlers turn it
     * into their own stored filter values.
     */
    protected static final String CHOOSE_ITEM_ALL = "全部";
    @BindView(2131494816)
    SwipeRefreshRecyclerView vRefresh;
    @BindView(R.id.tv_switch_identity)
    TextView tvSwitchIdentity;

    /**
     * Every instance of the same subclass has the same key, so two live instances of one subclass
     * would both handle a single city result.
     */
    protected int chooseCityEventKey = getClass().hashCode();//选择的城市 和 传递的key 一致 不然接收不到

    protected ChooseSingleValueDialog dialogChooseOrder;
    protected ChooseSingleValueDialog dialogChooseDistrict;
    protected ChooseSingleValueDialog dialogChooseJob;

    /**
     * Pull-up loading stays off until a subclass sets this to true.
     */
    protected boolean enableLoadMoreData = false;
    private JobIndexActivity.SwitchFragmentListener switchFragmentListener;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_recruitment_sticky_list;
    }


    @Override
    protected void initView(View view) {
        // initChooseDialog must run before any filter click, because clickListFilterListener uses
        // the dialogs it creates. The refresh indicator is shown last, after the adapter and
        // refresh listener are attached.
        initTitleBar();
        initRecyclerView();
        initChooseDialog();
        initSwitchIdentityButtonVisibility();
        vRefresh.setRefreshing(true, true);
    }



    @Override
    public void onResume() {
        super.onResume();
        initSwitchIdentityButtonVisibility();
    }

    @StringRes
    protected abstract int getTitleId();

    private void initTitleBar() {
        if (mActivity != null && mActivity instanceof AppCompatActivity) {
            Toolbar supportActionBar = getSupportActionBar();
            if (supportActionBar != null && getTitleId() != 0) {
                supportActionBar.setTitle(getTitleId());
            }
        }
    }


    /**
     * The click forwards fragmentIndex to switchFragmentListener. Until setSwitchFragmentListener
     * supplies one, the click does nothing.
     */
    protected void initSwitchFragmentButton(final int fragmentIndex, String buttonText) {
        tvSwitchIdentity.setText(buttonText);
        tvSwitchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (switchFragmentListener != null) {
                    switchFragmentListener.switchFragment(fragmentIndex);
                }
            }
        });
    }


    private void initRecyclerView() {
        vRefresh.setIsReadyRefreshListener(isReadyRefreshListener);
        // createAdapter is called once each time the view is created.
        vRefresh.setAdapter(createAdapter());
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line_height_nomal, getContext().getTheme());
        if (drawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Rows up to and including the header count get no offset. With a header count
                    // of 1, positions 0 and 1 have no gap and position 2 onward keep the divider.
                    // A view with no adapter position, -1, also gets none.
                    if (parent.getChildAdapterPosition(view) <= getPresenter().getHeaderItemCount()) {
                        //HeaderItem 没有divider
                        outRect.set(0, 0, 0, 0);
                    }
                }
            };
            dividerItemDecoration.setDrawable(drawable);
            vRefresh.getRecyclerView().addItemDecoration(dividerItemDecoration);
        }
        vRefresh.setOnRefreshDataListener(this);
        // Moves the indicator's resting point to twice the current end offset.
        vRefresh.setProgressViewEndTarget(false,vRefresh.getProgressViewEndOffset()*2);

    }

    @Override
    protected void initData() {
        super.initData();
        // Needed for onEvent to receive city results. It is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    public abstract BaseRecyclerAdapter createAdapter();

    private void initChooseDialog() {
        dialogChooseOrder = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String newText, int position) {

                // The presenter gets the chosen label, and changeOrderType maps the same label to
                // an order type for the subclass.
                getPresenter().setOrderFilter(newText);
                changeOrderType(newText);
                vRefresh.setRefreshing(true, true);
                dialogChooseOrder.cancel();
            }
        });
        dialogChooseDistrict = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String newText, int position) {
                // The all item is stored as the whole-city value. Text that XTextUtil.isNotEmpty
                // rejects is stored as an empty string, and any other text is kept as chosen.
                String regionName = newText;
                if (CHOOSE_ITEM_ALL.equals(newText)) {
                    regionName = "全城";
                } else if (!XTextUtil.isNotEmpty(newText)) {
                    regionName = "";
                }
                getPresenter().setDistrictFilter(regionName);
                vRefresh.setRefreshing(true, true);
                dialogChooseDistrict.cancel();
            }
        });
        dialogChooseJob = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String newText, int position) {
                // The all item is stored as the job-label value, which onJobsClick maps back to
                // the all item before it shows the dialog.
                String regionName = newText;
                if (CHOOSE_ITEM_ALL.equals(newText)) {
                    regionName = "职位";
                } else if (!XTextUtil.isNotEmpty(newText)) {
                    regionName = "";
                }
                getPresenter().setJobFilter(regionName);
                vRefresh.setRefreshing(true, true);
                dialogChooseJob.cancel();
            }
        });
    }

    private void changeOrderType(String orderName) {
        // Uses the label's position in the order list. Position 1 gives "latest", and every other
        // position, including -1 when the label is not found, gives "recommend".
        String orderType = Arrays.asList(JobOptionsUtil.getListOrders(getContext())).indexOf(orderName) == 1 ? "latest" : "recommend";
        setListOrderType(orderType);
    }

    private void initSwitchIdentityButtonVisibility() {
        // Identity 0 shows the switch button. Every other value hides it.
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 0:
                tvSwitchIdentity.setVisibility(View.VISIBLE);
                break;
            default:
                tvSwitchIdentity.setVisibility(View.GONE);
                break;
        }
    }

    protected abstract void setListOrderType(String orderType);


    //---------------------更新 district 选择框数据 ---------//
    protected void updateChooseDistrictDialogValue(List<RegionModelResult> results) {
        // The whole-city entry always comes first, so empty results still give a one-item list.
        // results must not be null, or the loop throws.
        ArrayList<String> districts = new ArrayList<>();
        districts.add("全城");
        for (RegionModelResult result : results) {
            districts.add(result.getName());
        }
        dialogChooseDistrict.updateValues(districts);
    }

    //----------------choose city 回调---//
    public void onEvent(ChooseCityEvent chooseCityEvent) {
        // Events that carry another fragment's key are ignored.
        if (chooseCityEvent.eventKey == chooseCityEventKey) {
            String newCity = chooseCityEvent.newCity;
            // When no regions come back, the district dialog and the presenter keep their previous
            // lists.
            if (chooseCityEvent.newRegions != null) {
                updateChooseDistrictDialogValue(chooseCityEvent.newRegions);
                getPresenter().setDistrictList(chooseCityEvent.newRegions);
            }
            //更新city filter 并保存选择城市
            XSharePreferencesUtil.put(mActivity, "JobModule:LastSelectedCity", newCity);
            getPresenter().setCityFilter(newCity);
            // The district is reset to the whole-city value on every city change, before the
            // refresh starts.
            getPresenter().setDistrictFilter("全城");
            vRefresh.setRefreshing(true, true);
            // The list is scrolled to the top only when it already holds items.
            if (XUtil.isNotEmpty(getPresenter().getDataItemList())) {
                vRefresh.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public void onRefreshFromStart() {
        // true marks a refresh from the top, and onRefreshFromEnd passes false to load more.
        getPresenter().loadListData(true);
        vRefresh.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onRefreshFromEnd() {
        getPresenter().loadListData(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialogs are dismissed so none of them stays open after the view is gone.
        if (dialogChooseOrder != null) {
            dialogChooseOrder.dismiss();
        }

        if (dialogChooseDistrict != null) {
            dialogChooseDistrict.dismiss();
        }

        if (dialogChooseJob != null) {
            dialogChooseJob.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A refresh from the top is always allowed. Loading more depends on enableLoadMoreData.
     */
    private SwipeRefreshRecyclerView.IsReadyRefreshListener isReadyRefreshListener = new SwipeRefreshRecyclerView.IsReadyRefreshListener() {
        @Override
        public boolean isReadyRefreshFromStart() {

            return true;
        }

        @Override
        public boolean isReadyRefreshFromEnd() {

            return enableLoadMoreData;
        }
    };

    /**
     * Must be called before the switch button is tapped, or the tap does nothing.
     */
    public void setSwitchFragmentListener(JobIndexActivity.SwitchFragmentListener listener) {
        this.switchFragmentListener = listener;
    }

    /**
     * Each handler loads fresh values from the ListFilterBean into its dialog before showing it,
     * and passes the current filter to show.
     */
    protected ClickRecruitmentListFilterListener clickListFilterListener = new ClickRecruitmentListFilterListener() {

        @Override
        public void onOrderClick(ListFilterBean bean) {
            dialogChooseOrder.updateValues(bean.getOrderList());
            dialogChooseOrder.show(bean.getOrderFilter());
        }

        @Override
        public void onCityClick(ListFilterBean bean) {
            // Opens the city picker with the current city and this fragment's key. The choice
            // comes back through onEvent.
            JobCityActivity.goActivity(mActivity, bean.getCityFilter(), chooseCityEventKey);
        }

        @Override
        public void onDistrictClick(ListFilterBean bean) {
            // Rebuilds the district list with the whole-city entry first.
            updateChooseDistrictDialogValue(bean.getDistrictList());
            dialogChooseDistrict.show(bean.getDistrictFilter());
        }

        @Override
        public void onJobsClick(ListFilterBean bean) {
            dialogChooseJob.updateValues(bean.getJobList());
            String job = bean.getJobFilter();
            // getJobFilter must not return null here. A stored job-label value is shown as the all
            // item, which reverses the mapping in the job dialog.
            if(job.equals("职位")){
                job = CHOOSE_ITEM_ALL;
            }
            dialogChooseJob.show(job);
        }
    };
}
