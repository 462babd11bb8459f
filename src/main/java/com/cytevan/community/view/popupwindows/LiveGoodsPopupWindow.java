/*
 * Full-screen list of goods linked to a live room. Tapping an item opens it through the listener;
 * tapping its cart button adds all of its item groups to the shopping cart. setData refills the
 * list the adapter was built on. The listener receives navigation routes and a completion call
 * after a successful cart add. Each action also posts a named event tagged with the room id
 * through ConfigureApi, and touches that reach the root view close the window.
 */
package com.cytevan.community.view.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.cytevan.community.R;
import com.cytevan.community.view.adapters.LiveGoodsAdapter;
import com.cytevan.core.business_center.models.mall.GoodsItemGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播相关商品
 */

public class LiveGoodsPopupWindow extends PopupWindow{
	private RecyclerView rycView;
	private LiveGoodsAdapter mAdapter;
	/**
	 * Passed to the adapter at construction; setData clears and refills this same instance rather
	 * than assigning a new one.
	 */
	private List<GoodsReferenceModel> goodsReferenceModelList = new ArrayList();
	private Context context;
	/**
	 * May be null; item taps are ignored until it is set, while cart adds still run.
	 */
	private OnAddToCartCompleteListener mListener;
	private String roomID;

	public LiveGoodsPopupWindow(Context context, String roomID) {
		// Built with the no-argument PopupWindow constructor; the context kept here is used for
		// inflation, the list layout and the cart request.
		super();
		this.context = context;
		this.roomID = roomID;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.alert_live_goods_popup, null);
		rycView = (RecyclerView) view.findViewById(R.id.rcy_live_goods);
		rycView.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new LiveGoodsAdapter(context, goodsReferenceModelList);
		rycView.setAdapter(mAdapter);
		this.setContentView(view);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setAnimationStyle(R.style.AnimFade);
		this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
		// Any touch the children do not consume reaches the root, closes the window and is
		// consumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				dismiss();
				return true;
			}
		});

		setListener();
	}

	public void setOnAddToCartCompleteListener(OnAddToCartCompleteListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * toActivity receives the app route of a tapped item; onComplete runs after goods were added
	 * to the cart.
	 */
	public interface OnAddToCartCompleteListener {
		void toActivity(String appRoute);

		void onComplete();
	}

	/**
	 * Null data empties the list, e.g. setData(null) leaves zero rows after the refresh.
	 */
	public void setData(List<GoodsReferenceModel> data) {
		goodsReferenceModelList.clear();
		if(data != null){
			goodsReferenceModelList.addAll(data);
		}
		mAdapter.notifyDataSetChanged();
	}

	private void setListener() {
		mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Ignores positions at or past the adapter count. The window closes before the
				// event is posted and the route is handed on, and nothing happens at all without a
				// listener.
				if (position < mAdapter.getCount()) {
					GoodsReferenceModel goodsReferenceModel = (GoodsReferenceModel) mAdapter.getItem(position);
					if (goodsReferenceModel != null & (mListener != null)) {
						LiveGoodsPopupWindow.this.dismiss();
						HashMap<String, String> maps = new HashMap<>();
						maps.put("room_id", roomID);
						maps.put("app_route", goodsReferenceModel.getApp_route());
						postGoodsEvent("browser_goods_from_live", maps);
						mListener.toActivity(goodsReferenceModel.getApp_route());
					}
				}
			}
		});

		mAdapter.setOnAddtoCartClickListener(new LiveGoodsAdapter.OnAddtoCartClickListener() {
			@Override
			public void addToCart(int position) {
				if (position < mAdapter.getCount()) {
					GoodsReferenceModel goodsReferenceModel = (GoodsReferenceModel) mAdapter.getItem(position);
					if (goodsReferenceModel != null) {
						// Items with no item groups are skipped, so no cart request is made for
						// them.
						if (goodsReferenceModel.getGoods_item_groups().size() != 0) {
							addCart(goodsReferenceModel.getGoods_item_groups());
						}
					}
				}
			}
		});
	}

	/**
	 * Posts an event name with its parameters through ConfigureApi.
	 */
	private void postGoodsEvent(String eventName, HashMap<String, String> maps) {
		ConfigureApi.postEvents(eventName, maps, new SimpleCallbackResponseHandler() {
			@Override
			public void onJsonDataSuccess(Object obj) {
				onEventPosted((JsonElement) obj);
			}

			public void onEventPosted(JsonElement bundleElement) {

			}
		});
	}

	/**
	 * Each group becomes a goods_item_id[<id>] key mapped to its count, and ids joins the ids with
	 * pipes, including a trailing one. For example, ids 12 and 34 with counts 1 and 2 give
	 * goods_item_id[12]=1, goods_item_id[34]=2 and "12|34|". A repeated id keeps only the last
	 * count in the map but appears twice in ids.
	 */
	private void addCart(List<GoodsItemGroupModel> goodsItemGroupModels) {
		Map<String, String> params = new ArrayMap<>();
		StringBuffer ids = new StringBuffer();
		for (GoodsItemGroupModel goodsItemGroupModel : goodsItemGroupModels) {
			ids.append(goodsItemGroupModel.getGoods_item_id());
			ids.append("|");
			params.put("goods_item_id" + "[" + goodsItemGroupModel.getGoods_item_id() + "]"
					, "" + goodsItemGroupModel.getCount());
		}
		RxRetrofit.Builder.newBuilder(context).build().load(MallCartApi.postCart(params)).compose(RxHelper.<Void>applySchedule())
				.subscribe(new RxSubscriber<Void>() {
					// onNext is the only callback overridden here, so the toast, listener call and
					// both events happen only on success.
					@Override
					public void onNext(Void o) {
						XToastUtil.showToast("已加入购物车");
						if (mListener != null) {
							mListener.onComplete();
						}
						EventStatisticsUtil.onUMEvent("clickAddToCartOnLiveRoomPage");
						HashMap<String, String> maps = new HashMap<>();
						maps.put("room_id", roomID);
						maps.put("goods_item_ids", ids.toString());
						postGoodsEvent("add_to_cart_from_live", maps);
					}
				});
	}
}
