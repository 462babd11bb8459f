/*
 * Supplies the talent tabs for the shared indicator list: five IndexTalentData tabs, each built
 * from a title. It also supplies a header holding a background image and a row of recommended-user
 * avatars, which is filled in once the network reply arrives. The base class builds the list and
 * selects tab 0 in initAllData. This class then reads the fragment arguments and selects the tab
 * whose title matches the "subtag" string, so routing must run after the base setup.
 */
package com.cytevan.fragments.index.recommends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.interfaces.IRoutingBundleHandler;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.fragments.index.recommends.selectindicatordata.IndexTalentData;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;

import java.util.Arrays;
import java.util.List;

/**
 * 推荐人才界面
 *
 */
public class IndexTalentFragment extends SelectIndicatorFragment implements IRoutingBundleHandler {

    /**
     * The arguments bundle is empty but not null, so handleRoutingBundle takes the bundle branch,
     * finds no subtag and selects tab 0. A "subtag" string added to these arguments picks the
     * starting tab.
     */
    public static IndexTalentFragment newInstance() {
        IndexTalentFragment fragment = new IndexTalentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSelectIndicatorDatas(List<SelectIndicatorable> datas) {
        // Cleared first so that a repeated call does not append a second set of five tabs.
        datas.clear();
        datas.add(new IndexTalentData(mActivity,"精选"));
        datas.add(new IndexTalentData(mActivity,"行业大咖"));
        datas.add(new IndexTalentData(mActivity,"成功店主"));
        datas.add(new IndexTalentData(mActivity,"人气达人"));
        datas.add(new IndexTalentData(mActivity,"海外名师"));
    }

    @Override
    public boolean isHideIndicator() {
        return false;
    }




    @Override
    public void initAllData() {
        // super selects tab 0 and refreshes it, then the routing call selects and refreshes again,
        // so a routed start loads tab 0 as well as the routed tab.
        super.initAllData();
        handleRoutingBundle(getArguments());

    }

    @Override
    public View extraHeaderView() {
        // The base class's createHeaderView calls this once, and the header is shared by all tabs.
        // It is final so the callback below can fill it after this method has returned.
        final View headerView = View.inflate(mActivity, R.layout.indextalentfragment_header, null);
        ImageView iv_indextalent_bg = (ImageView) ViewHolder.get(headerView, R.id.iv_indextalent_bg);
        iv_indextalent_bg.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_talent_headbg));

        // Six users are requested, but the switch below adds avatars only for positions 0 to 4, so
        // at most five are shown.
        UserApi.getRecommendUsers(mActivity, 6, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object model) {
                List<UserModel> users = (List<UserModel>) model;
                setRecommendUsers(users);
            }

            void setRecommendUsers(List<UserModel> users){
                // An empty or missing reply leaves whatever avatars the row already holds.
                if (users == null || users.isEmpty()) {
                    return;
                }
                LinearLayout ll_indextalent_recommend = (LinearLayout) ViewHolder.get(headerView, R.id.ll_indextalent_recommend);
                // Cleared before adding so a repeated reply does not stack a second set of
                // avatars.
                ll_indextalent_recommend.removeAllViews();
                for (int i = 0; i < users.size(); i++) {
                    UserModel userModel = users.get(i);
                    // A null entry ends the whole loop rather than skipping one user, so the users
                    // after it get no avatar.
                    if (null == userModel) {
                        return;
                    }
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            RoundedImageView img_itemuserdes_heads = new RoundedImageView(mActivity);
                            // Each avatar is a 25dp square with 5dp on every side, so it takes
                            // 35dp of row width.
                            LinearLayout.LayoutParams params_item_1 = new LinearLayout.LayoutParams(XDensityUtil.dp2px(25), XDensityUtil.dp2px(25));
                            params_item_1.setMargins(XDensityUtil.dp2px(5), XDensityUtil.dp2px(5), XDensityUtil.dp2px(5), XDensityUtil.dp2px(5));
                            img_itemuserdes_heads.setLayoutParams(params_item_1);
                            UserDataUtil.getInstance().imageAvatarToRoundView(userModel.getAvatar().getM().getUrl(), img_itemuserdes_heads);
                            img_itemuserdes_heads.setOnClickListener(new UserOnClickListener(mActivity,userModel.getUid(),null));
                            ll_indextalent_recommend.addView(img_itemuserdes_heads);
                            break;
                    }
                }
            }
        });
        return headerView;
    }



    @Override
    public void onSelected(int select) {
        super.onSelected(select);
        // The bounds check guards only the analytics call, which sends the chosen tab's title as
        // the "tab" parameter.
        if(select<list.size()) EventStatisticsUtil.onEvent("clickTabOnTalentTabOnRecommendPage","tab",String.valueOf(list.get(select).getTitle()));
        XLogUtil.log().e("SSSSS===" + select);
    }

    @Override
    public void handleRoutingBundle(Bundle bundle) {
        // A null bundle falls back to the first tab, the same result getBundleRoutingPosition
        // gives for a missing or unknown subtag.
        if (bundle == null){
            setSelect(0);
        }else{
            setSelect(getBundleRoutingPosition(bundle));
        }

    }


    private int getBundleRoutingPosition(Bundle bundle){
        XLogUtil.log().e("getBundleRoutingPosition");
        if (bundle != null){
            String subtag = bundle.getString("subtag","");
            if (!TextUtils.isEmpty(subtag)){
                List<String> indicators = Arrays.asList("精选","行业大咖","成功店主","人气达人","海外名师");
                // Example: a subtag equal to the third title gives index 2, while any string not
                // in the list gives -1 and falls through to 0.
                int index = indicators.indexOf(subtag);
                if (index != -1){
                    return index;
                }
            }
        }
        return 0;
    }
}
