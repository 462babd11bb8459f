/*
 * Loads the daily promotion list and rebuilds it into rows: today's items first, then the coming
 * ones, then one rule row. Each goods row is tagged with a group bean holding its section, its
 * title, whether it opens a group, and a time. data is refilled in place on each answer and the
 * view is notified. The view's position queries read the same list.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.Config;
import com.cytevan.mall.model.DailyPromotionInGroupBean;
import com.cytevan.mall.model.DailyPromotionModel;
import com.cytevan.mall.network.PromotionApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 天天囤: today's goods, then the coming ones, then one rule row, in one list.
 */
public class DailyPromotionPresenter extends BasePresenterImpl<DailyPromotionProtocol.View> implements DailyPromotionProtocol.Presenter {

    /**
     * Refilled in place, so the adapter built on it stays current.
     */
    private List<DailyPromotionModel> data = new ArrayList<>();

    public DailyPromotionPresenter(@NonNull DailyPromotionProtocol.View view) {
        super(view);
    }

    @Override
    public List<DailyPromotionModel> getData() {
        return data;
    }

    @Override
    public void loadDailyPromotionData() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(PromotionApi.getDailyPromotions())
                .compose(RxHelper.<List<DailyPromotionModel>>applySchedule())
                .subscribe(new RxSubscriber<List<DailyPromotionModel>>() {
                    @Override
                    public void onNext(List<DailyPromotionModel> models) {
                        // The list is cleared only when an answer arrives, so a failed load keeps
                        // the old rows.
                        data.clear();
                        data.addAll(buildRows(models));
                        view.notifyAdapter();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Today's rows come first, then the coming ones, each in server order. A row opens a new group
     * when its type or group title differs from the row before. A rule row closes the list.
     */
    List<DailyPromotionModel> buildRows(List<DailyPromotionModel> models) {
        List<DailyPromotionModel> rows = new ArrayList<>();
        // A null or empty answer gives no rows at all, not even the rule row.
        if (models == null || models.isEmpty()) {
            return rows;
        }
        for (DailyPromotionModel model : models) {
            // Any type other than TYPE_PRE counts as today, so such a row lands in the first
            // section.
            if (model.getType() != Config.DailyPromotionType.TYPE_PRE) {
                rows.add(model);
            }
        }
        for (DailyPromotionModel model : models) {
            if (model.getType() == Config.DailyPromotionType.TYPE_PRE) {
                rows.add(model);
            }
        }
        DailyPromotionModel previous = null;
        for (DailyPromotionModel model : rows) {
            // Titles are compared with an empty default. Rows (today, A), (today, A), (today, B),
            // (pre, B) give first = true, false, true, true.
            boolean first = previous == null || previous.getType() != model.getType()
                    || !XTextUtil.isEmpty(model.getTitle(), "").equals(XTextUtil.isEmpty(previous.getTitle(), ""));
            boolean isPre = model.getType() == Config.DailyPromotionType.TYPE_PRE;
            // Coming rows carry their start time, and today's rows carry their end time.
            long time = isPre ? model.getStart_time() : model.getEnd_time();
            // Rows that are not TYPE_PRE are tagged TYPE_TODAY whatever their own type.
            model.setGroupBean(new DailyPromotionInGroupBean(isPre ? Config.DailyPromotionType.TYPE_PRE : Config.DailyPromotionType.TYPE_TODAY,
                    model.getTitle(), first, time));
            previous = model;
        }
        DailyPromotionModel rule = new DailyPromotionModel();
        // The rule row has an empty title, opens no group and has time 0.
        rule.setGroupBean(new DailyPromotionInGroupBean(Config.DailyPromotionType.TYPE_RULE, "", false, 0));
        rows.add(rule);
        return rows;
    }

    @Override
    public int getFirstTomorrowItemPosition() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getGroupBean().type == Config.DailyPromotionType.TYPE_PRE) {
                return i;
            }
        }
        // With no coming rows the result is 0, the same as the first row.
        return 0;
    }

    /**
     * The rule row counts with the goods row above it.
     */
    @Override
    public boolean isPre(int position) {
        // Walks up from position, or from the last row when position is past the end, skipping
        // rule rows. An empty list or a negative position gives false.
        for (int i = Math.min(position, data.size() - 1); i >= 0; i--) {
            int type = data.get(i).getGroupBean().type;
            if (type != Config.DailyPromotionType.TYPE_RULE) {
                return type == Config.DailyPromotionType.TYPE_PRE;
            }
        }
        return false;
    }
}
