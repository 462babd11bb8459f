/*
 * Binds a question row for a goods item: the question text, the answer count, and a preview of the
 * first answer with its author's nickname and avatar. Tapping the avatar routes to that author's
 * user page. Tapping the row records a tracking hit and opens the answer screen with the full
 * answer list. Both click paths cast getContext() to Activity, so the adapter must be built with
 * an Activity context.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.AnswerEntityModel;
import com.cytevan.core.business_center.models.mall.QuestionModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsAnswerActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsQuestionAdapter extends BaseRecyclerAdapter<QuestionModel> {
    /**
     * Id of the goods whose questions are listed. It is used as the tracking page parameter and
     * passed to the answer screen. It stays null until setGoodsId is called, so set it before rows
     * can be tapped.
     */
    private String goodsId;
    public GoodsQuestionAdapter(Context context, List<QuestionModel> dataList) {
        super(context, dataList, R.layout.goods_question_adapter_item);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void convert(View convertView, final QuestionModel dataBean, int position) {
        TextView tv_question_name = ViewHolder.get(convertView,R.id.tv_question_name);
        TextView tv_answer_content = ViewHolder.get(convertView,R.id.tv_answer_content);
        TextView tv_answer_nickname = ViewHolder.get(convertView,R.id.tv_answer_nickname);
        TextView tv_answer_count = ViewHolder.get(convertView,R.id.tv_answer_count);
        RoundedImageView iv_answer_avatar = ViewHolder.get(convertView,R.id.iv_answer_avatar);

        // Concatenating with an empty string shows a null content as the text null rather than
        // throwing.
        tv_question_name.setText(""+dataBean.getContent());

        // getAnswers() must be non-null. An empty list gives the text 查看0个回答.
        int answerCount = dataBean.getAnswers().size();
        tv_answer_count.setText("查看" + answerCount + "个回答");

        // With zero answers the answer text, nickname, avatar and avatar listener are cleared
        // in this bind.
        if (answerCount != 0){
            tv_answer_content.setMaxLines(3);
            tv_answer_content.setEllipsize(TextUtils.TruncateAt.END);
            tv_answer_content.setText(dataBean.getAnswers().get(0).getContent());
            tv_answer_nickname.setText(dataBean.getAnswers().get(0).getUser().getNickname());
            // The avatar URL is reached through user, avatar and its m size with no checks, so
            // each first answer shown must carry all of them.
            UserDataUtil.getInstance().imageAvatarToRoundView(dataBean.getAnswers().get(0).getUser().getAvatar().getM().getUrl(),iv_answer_avatar,dataBean.getAnswers().get(0).getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
            // The listener is replaced on every bind. A recycled row therefore routes to the uid
            // of the item it now shows, read at click time from the captured dataBean.
            iv_answer_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) getContext(),"lorroro://user_details?uid=" + dataBean.getAnswers().get(0).getUser().getUid());
                }
            });
        } else {
            tv_answer_content.setText("");
            tv_answer_nickname.setText("");
            iv_answer_avatar.setImageDrawable(null);
            iv_answer_avatar.setOnClickListener(null);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UserTrackerModel userTracker = new UserTrackerModel.Builder("大家都在问")
                        .pageParam(goodsId)
                        .action("点击查看答案")
                        .isOutpoint("1")
                        .build();
                EventStatisticsUtil.onPageHit(userTracker);
                // The answer list is cast to ArrayList, so the model must hold an ArrayList. The
                // constant 115 is passed through as given.
                GoodsAnswerActivity.goActivity((Activity) getContext(),dataBean.getContent(),goodsId,(ArrayList<AnswerEntityModel>) dataBean.getAnswers(),115);
            }
        });

    }

}
