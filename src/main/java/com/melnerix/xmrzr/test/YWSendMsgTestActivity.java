/*
 * Test screen that takes a user id from a text field and opens a job chat with that user. A click
 * on the send view reads the input and requests the user's OpenIM info. When the result arrives,
 * it starts a chat with the returned user_id.
 */
package com.melnerix.xmrzr.test;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.OpenIMInfoModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.openim.OpenConversationUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class YWSendMsgTestActivity extends BusinessBaseActivity implements View.OnClickListener {
    @BindView(R.id.ed)
    EditText ed;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.ywtest;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({2131759821, 2131759822, 2131759541})
    @Override
    public void onClick(View v) {
        // Only the send view is handled; clicks on the other bound ids fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.textView18:
                sendmsg();
                break;
        }
    }

    private void sendmsg() {
        final String idInput = ed.getText().toString();
        // Empty input stops here, so no request is sent.
        if (XTextUtil.isEmpty(idInput)) return;
        RxRetrofit rxRetrofit = RxRetrofit.Builder.newBuilder(mContext).build();
        rxRetrofit.load(UserApi.getUserOpenimToken(idInput)).subscribe(new RxSubscriber<OpenIMInfoModel>() {
            @Override
            public void onNext(OpenIMInfoModel openIMInfoModel) {
                // The chat opens from the network result and uses the user_id in the model, not
                // the typed id.
                openChat(openIMInfoModel);
            }

            public void openChat(OpenIMInfoModel openIMInfoModel) {
                OpenConversationUtil.startJobChatting(mContext, null, openIMInfoModel.getUser_id());
            }
        });
    }
}
