/*
 * Frame layout for a live room showing the host's avatar, name, watch count and a blurred
 * background built from the host's larger avatar. Every constructor inflates the same layout into
 * the view itself and wires the back text, so the view works both from code and from XML.
 * setLiveRoomData fills the children by looking each one up by id on each call.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.image.BlurOption;
import com.cytevan.core.support.widgets.RoundedImageView;

public class LiveChoseView extends FrameLayout{
    public LiveChoseView(Context context) {
        super(context);
        init();
    }

    public LiveChoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveChoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init(){
        // Attaches the inflated layout to this frame, so the findViewById calls search its
        // children.
        inflate(getContext(), R.layout.livechose_view,this);
        // The back tap finishes the hosting screen, so the view's context must be an Activity or
        // the cast fails.
        findViewById(R.id.tv_livechose_back).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((Activity)getContext()).finish();
            }
        });
    }

    public void setLiveRoomData(HostModel hostModel,int watchedLength){
        // A null host leaves every child unchanged. The watch count is followed by a fixed suffix,
        // e.g. 12 shows as "12" plus that text. The background loads the getL() avatar URL through
        // a blur option.
        if (hostModel != null) {
            UserDataUtil.getInstance().imageAvatarToRoundView(hostModel.getAvatar().getM().getUrl(),
                    ((RoundedImageView) findViewById(R.id.riv_livechose_avatar)), hostModel.getVerified_type(), UserDataUtil.AvatarSize.normal);
            ((TextView) findViewById(R.id.tv_livechose_name)).setText(hostModel.getNickname());
            ((TextView) findViewById(R.id.tv_livechose_watched_count)).setText(watchedLength + "人看过");
            MJBImageLoaderProxy.get().load(
                    ((ImageView) findViewById(R.id.iv_livechose_bg)), hostModel.getAvatar().getL().getUrl(),
                    new BlurOption(5, 4));
        }
    }
}
