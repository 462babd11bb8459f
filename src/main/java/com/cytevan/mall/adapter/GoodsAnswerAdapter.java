/*
 * Binds each answer row of a goods Q&A list with its text, author nickname, avatar and a praise
 * button labelled 有用 plus the count. Tapping the avatar routes to the author's user details page.
 * Tapping the praise button first goes through UserDataUtil's login check and then deletes or
 * posts a praise through MallGoodsApi, depending on the model's current state. The model and the
 * button change only in onNext, so a failed request leaves both as they were.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.AnswerEntityModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsAnswerAdapter extends BaseRecyclerAdapter<AnswerEntityModel> {

    private String goodsId;

    public GoodsAnswerAdapter(Context context, List<AnswerEntityModel> list) {
        super(context, list, R.layout.answer_adapter_item);
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void convert(View convertView, final AnswerEntityModel model, int position) {
        TextView tvAnserContent = ViewHolder.get(convertView, R.id.tv_answer_content);
        TextView tvAnserNickname = ViewHolder.get(convertView, R.id.tv_answer_nickname);
        RoundedImageView ivAnserAvatar = ViewHolder.get(convertView, R.id.iv_answer_avatar);
        final TextView tvAnserPraised = ViewHolder.get(convertView, R.id.tv_answer_praised);
        // Visibility, text and selected state are set on every bind so that a recycled row
        // reflects this model.
        tvAnserPraised.setVisibility(View.VISIBLE);
        tvAnserPraised.setText("有用" + model.getPraise_count());
        tvAnserPraised.setSelected(model.isPraised());

        // The avatar is loaded as a small rounded image, with the user's verified type passed
        // along.
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getUser().getAvatar().getM().getUrl(), ivAnserAvatar,model.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        ivAnserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Casts the adapter context to Activity, so the adapter must be built with an
                // Activity; the route is built from the author's uid.
                RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + model.getUser().getUid());
            }
        });
        tvAnserContent.setText(model.getContent());
        tvAnserNickname.setText(model.getUser().getNickname());
        tvAnserPraised.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The praise action runs inside the login success callback, so no request is sent
                // until the user is logged in.
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        ((Activity) getContext()).setResult(Activity.RESULT_OK);
                        // The hosting Activity's result has just been set to OK, before the
                        // request and whatever its outcome; an existing praise is then deleted,
                        // otherwise a new one is posted.
                        if (model.isPraised()) {//取消点赞
                            RxRetrofit.Builder.newBuilder(getContext()).build()
                                    .load(MallGoodsApi.deleteGoodsAnswerPraised(model.getAnswer_id()))
                                    .compose(RxHelper.<Void>applySchedule())
                                    .subscribe(new RxSubscriber<Void>() {
                                        @Override
                                        public void onNext(Void response) {
                                            updateUnpraised(response);
                                        }

                                        /**
                                         * 取消点赞反馈
                                         */
                                        public void updateUnpraised(Void response) {
                                            // Undo keeps the model and the view in step: a praised
                                            // count of 6 becomes 5 unpraised, and the label reads
                                            // 有用5.
                                            model.setPraised(false);
                                            model.setPraise_count(model.getPraise_count() - 1);

                                            tvAnserPraised.setSelected(false);
                                            tvAnserPraised.setText("有用" + model.getPraise_count());
                                        }
                                    });
                        } else {//点赞

                            // 数据统计
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("答案列表").action("点击有用").build());
                            // UM数据统计
                            EventStatisticsUtil.onUMEvent("clickUsefulButtonOnEveryoneAskAnswerList");

                            // The two statistics calls above run before the request, so the click
                            // is counted even if the request fails.
                            RxRetrofit.Builder.newBuilder(getContext()).build()
                                    .load(MallGoodsApi.postGoodsAnswerPraised(model.getAnswer_id()))
                                    .compose(RxHelper.<Void>applySchedule())
                                    .subscribe(new RxSubscriber<Void>() {
                                        @Override
                                        public void onNext(Void response) {
                                            updatePraised(response);
                                        }

                                        /**
                                         * 点赞反馈
                                         */
                                        public void updatePraised(Void response) {
                                            // Example: an unpraised count of 5 becomes 6 praised,
                                            // and the label reads 有用6.
                                            model.setPraised(true);
                                            model.setPraise_count(model.getPraise_count() + 1);

                                            tvAnserPraised.setSelected(true);
                                            tvAnserPraised.setText("有用" + model.getPraise_count());
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

}
