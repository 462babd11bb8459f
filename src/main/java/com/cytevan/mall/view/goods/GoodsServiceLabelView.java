/*
 * Shows a product's service tags in two wrapping rows, with goods tags marked by a check-mark icon
 * and mall tags by a leading dot, and opens a service introduction dialog when tapped. bindData
 * clears both rows and the collected tag list, then rebuilds them from the two inputs. allLabel
 * keeps every tag passed in, goods tags first, and is what the dialog receives on click. The view
 * hides itself when both lists are empty.
 */
package com.cytevan.mall.view.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.ServiceTagModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.view.ServiceIntroductionDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsServiceLabelView extends RelativeLayout implements View.OnClickListener {

    private AutoWrapLayout llGoodsLabel;
    private AutoWrapLayout llMallLabel;

    /**
     * All tags from the last bind, goods tags then mall tags; tags with empty titles stay here
     * even though they get no view.
     */
    private List<ServiceTagModel> allLabel = new ArrayList<>();
    private Drawable leftGoodsLabelDrawable;
    private int drawablePadding;
    private String goodsId;

    public GoodsServiceLabelView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsServiceLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsServiceLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        setPadding(0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp15),0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp15));
        LayoutInflater.from(context).inflate(R.layout.view_goods_service_label,this,true);

        llGoodsLabel = (AutoWrapLayout) findViewById(R.id.ll_goods_labels);
        llMallLabel = (AutoWrapLayout) findViewById(R.id.ll_mall_labels);

        leftGoodsLabelDrawable = XResourcesUtil.getDrawable(R.drawable.ic_check_mark);
        // setCompoundDrawables draws with the drawable's own bounds, so the 12dp square is set
        // once here, and every goods tag view shares this same instance.
        leftGoodsLabelDrawable.setBounds(0,0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp12), XResourcesUtil.getDimensionPixelSize(R.dimen.dp12));
        drawablePadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp5);
        setOnClickListener(this);
    }

    public void bindData(List<ServiceTagModel> goodsLabels, List<ServiceTagModel> mallLabels, String goodsId){
        this.goodsId = goodsId;
        llMallLabel.removeAllViews();
        llGoodsLabel.removeAllViews();
        // Clearing first means binding again replaces the previous tags rather than adding to
        // them.
        allLabel.clear();
        // Hidden only when both lists are null or empty; one non-empty list is enough to show the
        // view.
        if (XUtil.isEmpty(goodsLabels) && XUtil.isEmpty(mallLabels)){
            setVisibility(GONE);
            return;
        }

        if (XUtil.isNotEmpty(goodsLabels)){
            allLabel.addAll(goodsLabels);
            for (ServiceTagModel model :goodsLabels){
                TextView goodsLabelView = createGoodsLabelView(model.getTitle());
                // A null return means the title was empty, so that tag is left out of the row.
                if (goodsLabelView != null){
                    llGoodsLabel.addView(goodsLabelView);
                }
            }
        }
        if (XUtil.isNotEmpty(mallLabels)){
            allLabel.addAll(mallLabels);
            for (ServiceTagModel model :mallLabels){
                TextView mallLabelView = createMallLabelView(model.getTitle());
                if (mallLabelView != null){
                    llMallLabel.addView(mallLabelView);
                }
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * Mall tags are plain 12sp grey text with a middle-dot prefix; returns null for an empty
     * title.
     */
    private TextView createMallLabelView(String title) {
        if (XTextUtil.isEmpty(title)){
            return null;
        }
        TextView textView = new TextView(getContext());
        textView.setText("· " + title);
        textView.setTextColor(ActivityCompat.getColor(getContext(),R.color.text_color_999999));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);

        return textView;
    }

    /**
     * Goods tags are 13sp text with the shared check-mark on the left, 5dp from the text, plus 5dp
     * of bottom padding; returns null for an empty title.
     */
    private TextView createGoodsLabelView(String title) {
        if (!XTextUtil.isEmpty(title)){
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setTextColor(ActivityCompat.getColor(getContext(),R.color.text_color_666666));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            textView.setCompoundDrawables(leftGoodsLabelDrawable,null,null,null);
            textView.setCompoundDrawablePadding(drawablePadding);
            textView.setPadding(0,0,0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp5));
            return textView;
        }else {
            return null;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Nothing opens before a bind with at least one tag. The context is cast to Activity for
        // the dialog, so the view needs an Activity context.
        if (!XUtil.isEmpty(allLabel) && getContext() != null){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(goodsId)
                    .action("点击服务说明")
                    .build());
            ServiceIntroductionDialog dialog = new ServiceIntroductionDialog((Activity) getContext(),allLabel);
            if (!(dialog instanceof Dialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog((Dialog) dialog);
            }
        }
    }
}
