/*
 * Binds one privilege card activity row: name, description, receive button text and color,
 * validity dates, the card picture, and a background image loaded from the cover URL. Most
 * per-card choices come from PrivilegeCardConfig, keyed by the card code and by whether
 * isCardValid reports the card as valid. After the views are filled, the whole row gets a tap
 * handler. That handler depends on the card's validity and on whether it has been received, and it
 * calls the PrivilegeCardClickListener passed in BindParams.
 */
package com.cytevan.job.view.adapter.activity;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.PrivilegeCardActivityModel;
import com.cytevan.job.utils.PrivilegeCardConfig;

/**
 * 特权卡活动item
 */
public class PrivilegeCardViewHolder extends AbstractActivityItemViewHolder {

    /**
     * Used for color lookup, and in the go-to-use handler for routing when it is an Activity.
     */
    private Context context;

    public static PrivilegeCardViewHolder build(CreateParams createParams) {

        final View root = LayoutInflater.from(createParams.context).inflate(R.layout.item_privilege_card_activity
            , createParams.parent, false);

        return new PrivilegeCardViewHolder(createParams.context, root);
    }

    public PrivilegeCardViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    void bindData(BindParams params) {
        // If the item or its model is missing, the method returns at once, and the row's views and
        // tap handler stay as last bound.
        if (params.item == null || params.item.privilegeCardActivityModel == null) {
            return;
        }

        final PrivilegeCardActivityModel item = params.item.privilegeCardActivityModel;

        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        TextView tv_receive = (TextView) itemView.findViewById(R.id.tv_receive);
        TextView tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        ImageView iv_card_picture = (ImageView) itemView.findViewById(R.id.iv_card_picture);
        ImageView iv_background = (ImageView) itemView.findViewById(R.id.iv_background);

        tv_name.setText(item.getName());
        tv_desc.setText(PrivilegeCardConfig.getDesc(item.getCode()));

        // Validity is computed once here and reused for the button text, the color and the
        // picture; initClickListener computes it again.
        boolean isCardValid = PrivilegeCardConfig.isCardValid(item);
        tv_receive.setText(PrivilegeCardConfig.getReceiveText(isCardValid, item.getHas_received()));

        // An invalid card gets a fixed color resource instead of the color for its code.
        int color = isCardValid ? PrivilegeCardConfig.getUseButtonTextColor(item.getCode()) : R.color.text_color_999999;
        tv_receive.setTextColor(ContextCompat.getColor(context, color));

        tv_time.setText(getValidTimeShow(item));

        iv_card_picture.setImageResource(PrivilegeCardConfig.getBackground(item.getCode(), isCardValid));
        MJBImageLoaderProxy.get().load(iv_background, item.getCover().getUrl());

        initClickListener(params, item, itemView, tv_receive);
    }

    private void initClickListener(BindParams params, final PrivilegeCardActivityModel item, final View root, final TextView tv_receive) {

        boolean isValid = PrivilegeCardConfig.isCardValid(item);

        // An invalid card has any earlier click handler cleared.
        if (!isValid) {
            root.setOnClickListener(null);
            return;
        }

        // A has_received value of 1 makes the tap open the card list; any other value makes it a
        // receive tap.
        boolean isGotoUse= item.getHas_received() == 1;
        setListenerForItemView(root, params.privilegeCardListener, isGotoUse);
    }

    /**
     * Exactly one of the two handlers is set, and it replaces any handler from an earlier bind of
     * the recycled row.
     */
    private void setListenerForItemView(View root, ActivityAdapter.PrivilegeCardClickListener listener, boolean isGotoUse) {
        View.OnClickListener onClickListener = null;
        if (isGotoUse) {
            onClickListener = initGotoUsePrivilegeCardListener(listener);
        } else {
            onClickListener = initReceivePrivilegeCardListener(listener);
        }
        root.setOnClickListener(onClickListener);
    }

    @NonNull
    private View.OnClickListener initReceivePrivilegeCardListener(final ActivityAdapter.PrivilegeCardClickListener listener) {
        // This handler only notifies the listener; whatever follows a receive is up to the
        // listener.
        return new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.receivePrivilegeCard();
                }

            }
        };
    }

    @NonNull
    private View.OnClickListener initGotoUsePrivilegeCardListener(final ActivityAdapter.PrivilegeCardClickListener listener) {
        // Notifies the listener first, then goes to the card list route when the context is an
        // Activity. The route runs even when there is no listener.
        return new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    listener.onGotoUsePrivilegeCard();
                }
                if (context instanceof Activity)
                    RouteProxy.goActivity((Activity) context, "lorroro://privilege_card_list");
            }
        };
    }

    private String getValidTimeShow(PrivilegeCardActivityModel item) {
        // Formats the start and end times with the same year.month.day pattern and joins them with
        // a hyphen.
        return XTimeUtil.getStringFromTime(item.getStart_time(), "yyyy.MM.dd") + "-" + XTimeUtil.getStringFromTime(item.getEnd_time(), "yyyy.MM.dd");
    }
}
