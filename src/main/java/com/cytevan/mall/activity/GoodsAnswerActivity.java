/*
 * Lists the answers to one question, taken entirely from intent extras, with no loading of its
 * own. A header shows the question name, a fixed footer line sits below the list, and the adapter
 * receives the goods id; pull refresh and load-more are switched off. The class is marked
 * deprecated.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.models.mall.AnswerEntityModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsAnswerAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 商品对应的回复列表页面
 */
@Deprecated
public class GoodsAnswerActivity extends BaseRecyclerViewActivity {



    /**
     * Forwards -1000 as the request code to the five-argument form.
     */
    public static void goActivity(Activity context, String questionName , String goodsId, ArrayList<AnswerEntityModel> answers  ){
        goActivity(context, questionName , goodsId, answers, -1000);
    }

	/**
	 * The three extra keys here must match the ones read back in initAllData.
	 */
	public static void goActivity(Activity context, String questionName , String goodsId, ArrayList<AnswerEntityModel> answers, int requestCode ){
		startGoActivity(context,new Intent(context, GoodsAnswerActivity.class)
		.putExtra("questionName", questionName)
		.putExtra("goodsId", goodsId)
        .putExtra("answers", answers)
		,requestCode);
	}

	
	@Override
	public void findViewByIds() {
	}

    
	@Override
	public void initAllData() {

        EventStatisticsUtil.onUMEvent("enterEveryoneAskAnswerList");
		View headView = getLayoutInflater().inflate(R.layout.answer_headview, null);
		
		TextView questionSubject = (TextView) headView.findViewById(R.id.tv_question_name);
		// The question name is wrapped in quotes inside a fixed sentence; a missing extra is
		// concatenated as "null".
		questionSubject.setText("大家在问“"+getIntent().getStringExtra("questionName")+"”");
		
		TextView footView = new TextView(mContext);
		// The footer is a plain text view with a fixed 50dp height, filling the list width.
		footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,XResourcesUtil.getDimensionPixelSize(R.dimen.dp50)));
	    footView.setText("来自购买用户的评价");
	    footView.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
	    footView.setGravity( Gravity.CENTER);
		
		// Both refresh and load-more are disabled because the whole list arrives in the intent.
		listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
		listView.setLayoutManager(new LinearLayoutManager(mContext));
		listView.addHeaderView(headView);
		listView.addFooterView(footView);
		
		// Null when the "answers" extra is absent, in which case no adapter is set and the title
		// is not changed.
		answerList = getIntent().getParcelableArrayListExtra("answers");

        if (answerList != null) {
            // The title starts with the answer count, e.g. three answers give a title beginning
            // "3".
            getSupportActionBar().setTitle(answerList.size() + "个回答");

            GoodsAnswerAdapter adapter = new GoodsAnswerAdapter(mContext,answerList);

            adapter.setGoodsId(getIntent().getStringExtra("goodsId"));
            listView.setAdapter(adapter);
        }
        
	}

	@Override
	public void initListener() {
		
	}
	
	
	/**
	 * Filled once in initAllData from the intent and handed to the adapter.
	 */
	List<AnswerEntityModel> answerList; // 回复列表
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the "enter" record in onResume under the same page name.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("答案列表").action("out").build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("答案列表").action("enter").build());
    }
}
