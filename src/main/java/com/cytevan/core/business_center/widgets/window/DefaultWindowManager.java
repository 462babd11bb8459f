/*
 * Sets up the floating windows once, through a singleton created when getInstance is first called.
 * initialize adds a statistic-log panel, leaves it hidden, and adds a floating button whose clicks
 * call toggleStatistic. Log beans reported from elsewhere are turned into the panel's row model
 * and passed on. Those report calls do nothing until initialize has created the panel.
 */
package com.cytevan.core.business_center.widgets.window;

import com.cytevan.core.business_center.utils.statistics.StatisticsLogDelegate;
import com.cytevan.core.support.widgets.window.BaseWindowViewManager;

/**
 * description：默认的window管理器
 */

public class DefaultWindowManager extends BaseWindowViewManager {

    private StatisticLogView statisticLogView;

    public static DefaultWindowManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void initialize() {
        super.initialize();

        statisticLogView = new StatisticLogView();
        add(statisticLogView);
        statisticLogView.show();
        // show attaches the panel first so hideLog has a view to hide, so the panel stays attached
        // but gone until it is toggled.
        statisticLogView.hideLog();

        FloatHelperView helperView = new FloatHelperView();
        add(helperView);
        helperView.show();
    }

    public void onNewLogReport(StatisticsLogDelegate.EventLogBean logBean) {
        if (statisticLogView != null) {
            statisticLogView.onNewLogReport(new StatisticLogView.StatisticLogAdapterModel(logBean.registeredId, logBean.params));
        }
    }

    public void onNewLogReport(StatisticsLogDelegate.ActionLogBean logBean) {
        if (statisticLogView != null) {
            // The literal 0 is TYPE_ACTION, so these rows pass the panel's default action filter;
            // event beans use the two-argument constructor, which marks them as events.
            statisticLogView.onNewLogReport(new StatisticLogView.StatisticLogAdapterModel(logBean.pageName, logBean.actionName, logBean.pageParam, logBean.actionParams, 0, logBean.isOutpoint));
        }
    }

    public void toggleStatistic() {
        if (statisticLogView.isHidden()) {
            statisticLogView.showLog();
        } else {
            statisticLogView.hideLog();
        }
    }

    private static class InstanceHolder {
        private static final DefaultWindowManager INSTANCE = new DefaultWindowManager();
    }

}
