/*
 * Turns ad-slot and navigator data into AdSenseBean lists and renders each slot with the matching
 * AdSense implementation. Build collects AdSense instances, either one by one or as the default
 * set, and create() gives the factory that list and the context. A slot's view type is the
 * hashCode of its type string, and the lookup methods scan the list in insertion order for the
 * first AdSense whose adType() has the same hash. A caller creates a view with onCreateSubView or
 * getAdSenseView and fills it with initAdSenseView, which binds on the main thread and forwards
 * clicks to the listener.
 */
package com.cytevan.core.business_center.factorys;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.cytevan.core.business_center.models.AdSenseItemModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.utils.adsenses.A5AdSense;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.utils.adsenses.B1AdSense;
import com.cytevan.core.business_center.utils.adsenses.B2AdSense;
import com.cytevan.core.business_center.utils.adsenses.B3AdSense;
import com.cytevan.core.business_center.utils.adsenses.B4AdSense;
import com.cytevan.core.business_center.utils.adsenses.C1AdSense;
import com.cytevan.core.business_center.utils.adsenses.C3AdSense;
import com.cytevan.core.business_center.utils.adsenses.HorizontalAdSense;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 广告栏位显示Factory
 */

public class AdSenseFactory {

    private Context context;

    /**
     * Shared with the builder, not copied: create() assigns the builder's list, so AdSense objects
     * added to the builder afterwards are seen here too. Each entry is one instance reused for
     * every view of its type.
     */
    List<AdSense> adSenses = new ArrayList<>();
    OnAdSenseItemListener onAdSenseItemListener;


    /**
     * Null input gives null, and an empty list gives an empty list. Each item must have a cover,
     * since its URL is read without a check; the bean id is the item's own id.
     */
    public static List<AdSenseBean> adSenseItemModeltoBeens(List<AdSenseItemModel> adSenseList) {
        List<AdSenseBean> adSenseBeens = (adSenseList == null) ? null : new ArrayList<AdSenseBean>();
        if (adSenseList != null) {
            for (AdSenseItemModel adSenseItemModel : adSenseList) {
                AdSenseBean adSenseBean = new AdSenseBean(adSenseItemModel.getTitle(),
                        adSenseItemModel.getSubtitle(), adSenseItemModel.getCover().getUrl(), adSenseItemModel.getApp_route(), adSenseItemModel.getMark_image()).setId(adSenseItemModel.getId());

                adSenseBeens.add(adSenseBean);
            }
        }
        return adSenseBeens;
    }

    /**
     * @param adSenseList 广告数据
     * @param path        广告位路径标示
     * @param position    广告位位置，可为任意值
     * @return
     */
    public static List<AdSenseBean> adSenseItemModeltoBeens(List<AdSenseItemModel> adSenseList, String path, int position) {
        // Unlike the one-argument form, every bean gets the same position and uses path as its id
        // instead of the item id, so beans from one slot cannot be told apart by id.
        List<AdSenseBean> adSenseBeens = (adSenseList == null) ? null : new ArrayList<AdSenseBean>();
        if (adSenseList != null) {
            for (AdSenseItemModel adSenseItemModel : adSenseList) {
                AdSenseBean adSenseBean = new AdSenseBean(adSenseItemModel.getTitle(),
                        adSenseItemModel.getSubtitle(),
                        adSenseItemModel.getCover().getUrl(),
                        adSenseItemModel.getApp_route(),
                        adSenseItemModel.getMark_image())
                        .setPosition(position).setId(path);

                adSenseBeens.add(adSenseBean);
            }
        }
        return adSenseBeens;
    }

    /**
     * 导航栏位，导航栏位复用了广告栏位的实现
     *
     * @param navigatorModels
     * @return
     */
    public static List<AdSenseBean> navigatorModeltoBeens(List<NavigatorModel> navigatorModels) {
        List<AdSenseBean> adSenseBeens = (navigatorModels == null) ? null : new ArrayList<AdSenseBean>();
        if (navigatorModels != null) {
            for (NavigatorModel adSenseItemModel : navigatorModels) {
                // Name and desc become title and subtitle, the URL comes from the image's M
                // variant, and no mark image is passed; image and its M variant must be non-null.
                AdSenseBean adSenseBean = new AdSenseBean(
                        adSenseItemModel.getName(),
                        adSenseItemModel.getDesc(),
                        adSenseItemModel.getImage().getM().getUrl(),
                        adSenseItemModel.getApp_route(), null);

                adSenseBeens.add(adSenseBean);
            }
        }
        return adSenseBeens;
    }

    public int getItemSubViewType(String adsenseType) {
        // A null type maps to 0; any other type uses String.hashCode, the same key the lookups
        // below compare against adType().hashCode().
        return adsenseType == null ? 0 : adsenseType.hashCode();
    }

    /**
     * 判断某个广告栏位的类别是否被创建
     *
     * @param viewType
     * @return
     */
    public boolean needCreateSubView(int viewType) {
        // Compares hashes, not strings, so two type names with equal hash codes would resolve to
        // whichever AdSense was added first.
        for (AdSense adSense : adSenses) {
            if (viewType == adSense.adType().hashCode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取某个广告类别
     *
     * @param viewType
     * @return
     */
    public AdSense onCreateAdSense(int viewType) {
        for (AdSense adSense : adSenses) {
            if (viewType == adSense.adType().hashCode()) {
                return adSense;
            }
        }

        return null;
    }


    /**
     * 创建某种广告栏位类别的View
     *
     * @param viewType
     * @return
     */
    public View onCreateSubView(int viewType) {
        for (AdSense adSense : adSenses) {
            if (viewType == adSense.adType().hashCode()) {
                // A new view is created on every call; null is returned when no AdSense has this
                // type.
                return adSense.createView(context);
            }
        }
        return null;
    }

    public View getAdSenseView(String type, List<AdSenseBean> adSenseBeens, float ratio) {
        // type must be non-null. If no AdSense matches, view is null and initAdSenseView finds no
        // match either, so null is returned without binding.
        View view = onCreateSubView(type.hashCode());
        initAdSenseView(type, view, adSenseBeens, ratio);
        return view;
    }

    public View getAdSenseView(AdSenseModel adSenseModel) {
        return getAdSenseView(adSenseModel.getType(), adSenseItemModeltoBeens(adSenseModel.getItems()), adSenseModel.getRatio());
    }

    /**
     * 给某个广告栏位的类别的view设置数据
     *
     * @param type
     * @param mView
     * @param adSenseBeen
     * @param ratio
     */
    public void initAdSenseView(final String type, final View mView, final List<AdSenseBean> adSenseBeen, final float ratio) {
        Observable.from(adSenses)
                .takeFirst(new Func1<AdSense, Boolean>() {
                    @Override
                    public Boolean call(AdSense adSense) {
                        return (type.hashCode()) == adSense.adType().hashCode();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AdSense>() {
                    @Override
                    public void call(final AdSense adSense) {
                        // The listener is replaced on the shared AdSense instance at each bind,
                        // and onAdSenseItemListener is read at click time, so
                        // setOnAdSenseItemListener may be called before or after binding.
                        adSense.setOnAdClickListener(new AdSense.OnAdClickListener() {
                            @Override
                            public void onClick(View view, AdSenseBean adSenseBean, int position) {
                                if (onAdSenseItemListener != null)
                                    onAdSenseItemListener.itemClick(view, adSense.adType(), adSenseBean, position);
                            }
                        });
                        adSense.bindView(mView, adSenseBeen, ratio);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures in matching or binding are only logged, and the view stays
                        // unbound.
                        Log.e("AdSenseFactory", "bind ad view failed, type: " + type, throwable);
                    }
                });
    }

    public static class Build {
        public Context context;
        public List<AdSense> adSenseList = new ArrayList<>();
        public boolean isRadius = false;

        public Build(Context context) {
            this.context = context;
        }

        public Build addAdSense(AdSense adSense) {
            this.adSenseList.add(adSense);
            return this;
        }

        public Build addDefaultAdSense() {
            return addDefaultAdSense(-1, -1);
        }

        /**
         * @param paddingLeft  左边距
         * @param paddingRight 右边距
         * @return
         */
        public Build addDefaultAdSense(int paddingLeft, int paddingRight) {
            // Registers eleven defaults: four HorizontalAdSense instances for A1 to A4, then A5,
            // B1, B2, B4, B3, C1 and C3. All of them except B3 get the given paddings, and order
            // matters only on hash collisions.
            adSenseList.add(new HorizontalAdSense("A1").setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new HorizontalAdSense("A2").setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new HorizontalAdSense("A3").setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new HorizontalAdSense("A4").setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new A5AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new B1AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new B2AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new B4AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new B3AdSense());
            adSenseList.add(new C1AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            adSenseList.add(new C3AdSense().setPaddingLeft(paddingLeft).setPaddingRight(paddingRight));
            return this;
        }

        public Build setIsRadius(boolean isRadius) {
            this.isRadius = isRadius;
            return this;
        }

        public AdSenseFactory create() {
            AdSenseFactory adSenseFactory = new AdSenseFactory();
            // A factory built here shares the builder's list. One built with the implicit
            // constructor has an empty list and a null context, so every lookup on it returns
            // null.
            adSenseFactory.adSenses = adSenseList;
            adSenseFactory.context = context;
            return adSenseFactory;
        }
    }

    public void setOnAdSenseItemListener(OnAdSenseItemListener onAdSenseItemListener) {
        this.onAdSenseItemListener = onAdSenseItemListener;
    }

    public interface OnAdSenseItemListener {
        /**
         * adType is the matched AdSense's type, and position comes from that AdSense's own click
         * callback.
         */
        void itemClick(View view, String adType, AdSenseBean bean, int position);
    }
}
