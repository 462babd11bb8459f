/*
 * Hosts two indicator tabs, a hot list and a newest list, on top of SelectIndicatorFragment and
 * picks the starting tab from its arguments. initSelectIndicatorDatas fixes the tab order.
 * handleRoutingBundle maps the bundle's subtag string to an index in that same order and falls
 * back to the first tab.
 */
package com.cytevan.fragments.index.recommends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cytevan.core.business_center.interfaces.IRoutingBundleHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.fragments.index.recommends.selectindicatordata.IndexHotData;
import com.cytevan.fragments.index.recommends.selectindicatordata.IndexNewestData;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;

import java.util.Arrays;
import java.util.List;

public class IndexShareFragment extends SelectIndicatorFragment implements IRoutingBundleHandler {

    public static IndexShareFragment newInstance() {
        IndexShareFragment shareFragment = new IndexShareFragment();
        Bundle args = new Bundle();
        shareFragment.setArguments(args);
        return shareFragment;
    }

    @Override
    public void initSelectIndicatorDatas(List<SelectIndicatorable> datas) {
        // Clearing first leaves exactly these two entries. Position 0 is hot and 1 is newest, and
        // both onSelected and getBundleRoutingPosition depend on that order.
        datas.clear();
        datas.add(new IndexHotData(mActivity));
        datas.add(new IndexNewestData(mActivity));
    }

    @Override
    public void initAllData() {
        super.initAllData();
        // When the fragment comes from newInstance this bundle is empty, so the first tab is
        // selected.
        Bundle arguments = getArguments();
        handleRoutingBundle(arguments);
    }

    @Override
    public boolean isHideIndicator() {
        return false;
    }

    @Override
    public View extraHeaderView() {
        return null;
    }

    @Override
    public void onSelected(int selectPosition) {
        super.onSelected(selectPosition);
        // Position 1 is the newest tab, so only switching to it sends the statistics event.
        if (selectPosition == 1) {
            EventStatisticsUtil.onUMEvent("clickNewestTabOnRecommendPage");
        }
        XLogUtil.log().e("SSSSS===" + selectPosition);
    }

    @Override
    public void handleRoutingBundle(Bundle routingBundle) {
        if (routingBundle == null) setSelect(0);
        else setSelect(getBundleRoutingPosition(routingBundle));
    }

    private int getBundleRoutingPosition(Bundle bundle){
        int position = 0;
        if (bundle != null) {
            String sub_tag = bundle.getString("subtag", "");
            if(!TextUtils.isEmpty(sub_tag)){
                // These two labels must stay in the tab order set in initSelectIndicatorDatas. A
                // subtag matching neither gives -1 from indexOf, which becomes tab 0.
                List<String> arrayList = Arrays.asList("最热","最新");
                int tempPostion = arrayList.indexOf(sub_tag);
                position = tempPostion == -1 ? 0 : tempPostion ;
            }
        }
        return position;
    }
}
