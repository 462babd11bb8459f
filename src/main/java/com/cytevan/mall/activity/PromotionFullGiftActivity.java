/*
 * Shows the gift choices of a full-gift promotion. The presenter owns the data list that the
 * adapter is built from. initView sets up the list and starts the first load. When the adapter
 * reports a selection change, the selected map is posted through the presenter. A successful post
 * triggers a fresh load, and a successful load only notifies the adapter. updatePromotionTitle
 * pushes the title and end time into the adapter's header.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.FullGiftAdapter;
import com.cytevan.mall.presenter.PromotionFullGiftPresenter;
import com.cytevan.mall.presenter.PromotionFullGiftProtocol;

public class PromotionFullGiftActivity extends NewBaseMvpActivity<PromotionFullGiftPresenter> implements PromotionFullGiftProtocol.View {

    @BindView(R.id.listview)
    public RecyclerView listView;
    private FullGiftAdapter adapter;

    public static void goActivity(Activity activity, String id) {
        // The promotion id is stored under "id"; this class does not read it itself.
        Intent intent = new Intent(activity, PromotionFullGiftActivity.class).putExtra("id", id);
        startGoActivity(activity, intent);
    }

    @Override
    protected PromotionFullGiftPresenter initPresenter() {
        return new PromotionFullGiftPresenter(this);
    }

    @Override
    public void onPostFullGiftSuccess() {
        // Reloads after a successful post so the list reflects the server's view of the selection.
        getPresenter().loadFullGift();
    }

    @Override
    public void updatePromotionTitle(String title, long endTime) {
        adapter.setViewHeadData(title,endTime);
    }

    @Override
    public void onLoadFullGiftSuccess() {
        adapter.notifyData();
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("查看赠品");
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The presenter from initPresenter must exist here, since the adapter takes its data list.
        adapter = new FullGiftAdapter(mContext, getPresenter().getData());
        listView.setAdapter(adapter);
        getPresenter().loadFullGift();

        adapter.setOnChangeGiftListener(new FullGiftAdapter.OnChangeGiftListener() {
            @Override
            public void changeSelected(ArrayMap<String, String> selectedItems) {
                // Selected items are keyed by string, and the whole map is posted on each change.
                getPresenter().postFullGift(selectedItems);
            }
        });
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_promotion_full_gift;
    }
}
