/*
 * Manages the user's shipping addresses through a presenter that owns the data list, which the
 * adapter shows directly. The type extra is passed to both the adapter and the presenter's item
 * click handling. Leaving by the toolbar home button or the back key returns the presenter's
 * selected address with RESULT_OK. The footer row and the empty-state button open the create
 * screen, and any OK result coming back reloads the list.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.adapters.ShippingAddressAdapter;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.presenters.ShippingAddressManagerPresenter;
import com.cytevan.core.business_center.presenters.ShippingAddressManagerProtocol;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;

/**
 * 类描述：地址管理
 */
public class ShippingAddressActivity extends NewBaseMvpActivity<ShippingAddressManagerPresenter> implements View.OnClickListener, ShippingAddressManagerProtocol.View {
    /**
     * Filled in by ShippingAddressActivity_ViewBinding and nulled again by its unbind.
     */
    @BindView(R.id.lv_shippingaddress_list)
    RecyclerView lvList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_empty)
    Button btnEmpty;
    @BindView(R.id.v_empty)
    View vEmpty;
    /**
     * Built on the presenter's getData list, so after a load only notifyDataSetChanged is needed
     * to show new rows.
     */
    private ShippingAddressAdapter adapter;

    /**
     * The request code is passed through so the caller receives the result set in submitFinish.
     */
    public static void goActivity(Activity activity, String addressId, int type, int requestCode) {
        Intent intent = new Intent(activity, ShippingAddressActivity.class)
                .putExtra("addressId", addressId)
                .putExtra("type", type);
        startGoActivity(activity, intent, requestCode);
    }


    @Override
    protected ShippingAddressManagerPresenter initPresenter() {
        return new ShippingAddressManagerPresenter(this);
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("收货地址");
        // Fills in the empty state's image, text and button. Whether that state is seen depends on
        // vEmpty and lvList, which showEmptyView and onLoadShippingAddressSuccess switch.
        ivEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        btnEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.drawable.ico_no_address);
        tvEmpty.setText("还没有收货地址哦~");
        btnEmpty.setText("去添加");
        btnEmpty.setOnClickListener(this);
        // Falls back to 142 when the caller supplies no type; declared final because the item
        // click listener captures it.
        final int type = getIntent().getIntExtra("type", 142);
        // A blank header row dp10 high, spacing the first address from the top.
        View headerView = new View(mContext);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)));
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.shippingaddressactivity_foot, null);
        adapter = new ShippingAddressAdapter(mContext, getPresenter().getData());
        adapter.setType(type);
        // The footer's add row and the empty button both route to this activity's onClick.
        ButterKnife.findById(footerView,R.id.rl_shippingaddress_add).setOnClickListener(this);
        adapter.addHeader(headerView);
        adapter.addFooter(footerView);
        lvList.setLayoutManager(new LinearLayoutManager(mContext));
        lvList.setAdapter(adapter);
        getPresenter().loadShippingAddress();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View childView,int position) {
                getPresenter().handelClickAddressItem(type,position);
            }
        });

    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.shippingaddressactivity_main;
    }


    // 保存选择的地址信息并返回
    private void submitFinish() {
        // The result is RESULT_OK even with nothing selected; the shippingAddress extra is then
        // simply absent, so callers must check for it.
        Intent intent = new Intent();
        if (getPresenter().getSelectAddress()!=null){
            intent.putExtra("shippingAddress", getPresenter().getSelectAddress());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Calls the GrowingIO agent around the handling, then reports whether the item was
        // consumed.
        VdsAgent.onOptionsItemSelected(this, item);
        int itemId = item.getItemId();
        // 实现返回键功能
        if (itemId == android.R.id.home) {
            // Toolbar up goes through submitFinish, so it returns the same result as the back key.
            submitFinish();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        } else {
            boolean handled = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(handled));
            return handled;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result reloads the list, whatever the request code, and super is not called.
        if (resultCode == RESULT_OK) {// 刷新地址列表
            getPresenter().loadShippingAddress();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here sends it through submitFinish instead of the default finish,
        // which would return no address.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            submitFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showEmptyView() {
        ivEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        btnEmpty.setVisibility(View.VISIBLE);
        vEmpty.setVisibility(View.VISIBLE);
        // The list is hidden so only the empty state shows.
        lvList.setVisibility(View.GONE);
    }

    @Override
    public void onLoadShippingAddressSuccess() {
        // The list is restored only if the empty state is currently shown; otherwise only the
        // adapter is refreshed.
        if (vEmpty.getVisibility() == View.VISIBLE) {
            vEmpty.setVisibility(View.GONE);
            lvList.setVisibility(View.VISIBLE);

        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Both entry points open the create screen with no address id; the OK result from it
        // triggers the reload in onActivityResult.
        if (id == R.id.rl_shippingaddress_add || id == R.id.btn_empty) {
            ShippingAddressEditCreateActivity.goActivity(mActivity, null, ActivityForResult.SHIPPINDADDRESS_ADD);
        }
    }
}
