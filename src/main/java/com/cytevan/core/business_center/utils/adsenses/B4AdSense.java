/*
 * Fills up to four navigator cells, each with an image, a title and a click target, from the first
 * four beans. bindView attaches the annotated fields through ButterKnife.bind, which runs the
 * generated B4AdSense_ViewBinding. The fields belong to this AdSense instance, so each bindView
 * call re-points them at the view being bound. The switch maps list indices 0 to 3 onto cells 1 to
 * 4, and beans past the fourth match no case and are skipped. Cells with no matching bean are not
 * touched by the call.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;

import java.util.List;

/**
 * 四张广告
 */
public class B4AdSense implements AdSense {
    @BindView(R.id.iv_user_navigators_adapter_item_image1)
    ImageView ivUserNavigatorsAdapterItemImage1;

    @BindView(R.id.tv_user_navigators_adapter_item_name1)
    TextView tvUserNavigatorsAdapterItemName1;

    @BindView(R.id.rl_user_navigators_adapter_item1)
    RelativeLayout rlUserNavigatorsAdapterItem1;

    @BindView(R.id.iv_user_navigators_adapter_item_image2)
    ImageView ivUserNavigatorsAdapterItemImage2;

    @BindView(R.id.tv_user_navigators_adapter_item_name2)
    TextView tvUserNavigatorsAdapterItemName2;

    @BindView(R.id.rl_user_navigators_adapter_item2)
    RelativeLayout rlUserNavigatorsAdapterItem2;

    @BindView(R.id.iv_user_navigators_adapter_item_image3)
    ImageView ivUserNavigatorsAdapterItemImage3;

    @BindView(R.id.tv_user_navigators_adapter_item_name3)
    TextView tvUserNavigatorsAdapterItemName3;

    @BindView(R.id.rl_user_navigators_adapter_item3)
    RelativeLayout rlUserNavigatorsAdapterItem3;

    @BindView(R.id.iv_user_navigators_adapter_item_image4)
    ImageView ivUserNavigatorsAdapterItemImage4;

    @BindView(R.id.tv_user_navigators_adapter_item_name4)
    TextView tvUserNavigatorsAdapterItemName4;

    @BindView(R.id.rl_user_navigators_adapter_item4)
    RelativeLayout rlUserNavigatorsAdapterItem4;

    @BindView(R.id.ll_section_main)
    LinearLayout llSectionMain;


    @Override
    public String adType() {
        return "B4";
    }

    @Override
    public View createView(Context context) {
        return View.inflate(context, R.layout.b4_adsense_item, null);
    }

    /**
     * Read when each cell's listener is built, so a listener set after bindView does not reach
     * cells that are already bound.
     */
    OnAdClickListener adClickListener;

    @Override
    public void bindView(View view, List<AdSenseBean> beansList, float ratio) {
        // Must run before the loop: until the first bind the fields are null, and on a new view
        // they would still point at the previous one.
        ButterKnife.bind(this, view);
        // The loop runs over the whole list, but only indices 0 to 3 have a case.
        for (int i = 0; i < beansList.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoaderUtil.getInstance().displayImage(beansList.get(i).getCover(), ivUserNavigatorsAdapterItemImage1);
                    tvUserNavigatorsAdapterItemName1.setText(beansList.get(i).getTitle());
                    // The list index i is passed on as the click position, so cell 1 reports
                    // position 0.
                    rlUserNavigatorsAdapterItem1.setOnClickListener(new OnAdSenseClickListener(beansList.get(i),this.adClickListener,i));
                    break;
                case 1:
                    ImageLoaderUtil.getInstance().displayImage(beansList.get(i).getCover(), ivUserNavigatorsAdapterItemImage2);
                    tvUserNavigatorsAdapterItemName2.setText(beansList.get(i).getTitle());
                    rlUserNavigatorsAdapterItem2.setOnClickListener(new OnAdSenseClickListener(beansList.get(i),this.adClickListener,i));
                    break;
                case 2:
                    ImageLoaderUtil.getInstance().displayImage(beansList.get(i).getCover(), ivUserNavigatorsAdapterItemImage3);
                    tvUserNavigatorsAdapterItemName3.setText(beansList.get(i).getTitle());
                    rlUserNavigatorsAdapterItem3.setOnClickListener(new OnAdSenseClickListener(beansList.get(i),this.adClickListener,i));
                    break;
                case 3:
                    ImageLoaderUtil.getInstance().displayImage(beansList.get(i).getCover(), ivUserNavigatorsAdapterItemImage4);
                    tvUserNavigatorsAdapterItemName4.setText(beansList.get(i).getTitle());
                    rlUserNavigatorsAdapterItem4.setOnClickListener(new OnAdSenseClickListener(beansList.get(i),this.adClickListener,i));
                    break;
            }
        }
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    /**
     * The padding value is not stored; the view keeps the padding from its inflated layout.
     */
    @Override
    public AdSense setPaddingLeft(int paddingLeft) {
        return this;
    }

    @Override
    public AdSense setPaddingRight(int paddingRight) {
        return this;
    }
}
