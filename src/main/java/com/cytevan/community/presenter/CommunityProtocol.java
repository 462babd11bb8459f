package com.cytevan.community.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;

import java.util.ArrayList;

/**
 * Groups the View and Presenter contracts of the community screen with the new-post subscriber
 * interface, and holds no state of its own. The View receives tab data and the pager adapter
 * tagged by an int type. The Presenter addresses fragments by their pager index, which should
 * match what getCurrentFragmentIndex on the View returns.
 */
public class CommunityProtocol {

    /**
     * 通知V层的接口
     */
    public interface View extends BaseView {
        /**
         * 隐藏关注高亮的气泡
         */
        void hideFollowHighlight();

        /**
         * 显示关注高亮的气泡
         */
        void showFollowHighlight();

        /**
         * 初始化Tab指示器数据
         *
         * @param type
         * @param infos 数据
         */
        void onInitTab(int type, ArrayList<TabInfo> infos);

        /**
         * 初始化ViewPager中切换的Fragment对应的适配器
         *
         * @param type
         * @param adapter FragmentPagerAdapter
         */
        void onInitViewPagerData(int type, FragmentPagerAdapter adapter);

        /**
         * 回调OnTopClickCallback方法
         *
         * @param callback 接口实体类
         */
        void onTopClickFragment(OnTopClickCallback callback);

        /**
         * 更新会员消息数量
         *
         * @param show     是否展示
         * @param msgCount 消息数量
         */
        void updateMsgCountView(boolean show, String msgCount);

        /**
         * 获取当前fragmentIndex
         *
         * @return fragmentIndex
         */
        int getCurrentFragmentIndex();

        /**
         * 添加在线参数更新的监听
         *
         * @param listener UpdateOnlineParameterListener
         */
        void addUpdateOnlineParameterListener(UpdateOnlineParameterListener listener);

        /**
         * 控制新手引导的展示
         *
         * @param followGuide 是否展示
         */
        void toggleFollowGuide(boolean followGuide);

        /**
         * 讨论版模块创建成功的回调
         *
         * @param groupID   讨论版ID
         * @param groupName 讨论版名称
         * @param icon      讨论版图标地址
         */
        void onCreateCommunity(String groupID, String groupName, String icon);
    }

    /**
     * Presenter层的接口
     */
    public interface Presenter extends BasePresenter {
        /**
         * 通知对应Fragment有新帖子
         *
         * @param fragmentIndex 点击Item的下标
         */
        void notifyFragmentForNewPost(int fragmentIndex);

        /**
         * 获取将要切换的Fragment
         *
         * @param fragmentIndex 下标
         * @return 将要切换的Fragment
         */
        Fragment getCurrentFragment(int fragmentIndex);

        /**
         * 初始化Tab数据
         */
        void initTabInfo();

        /**
         * 通知统一置顶的方式响应方法回调
         *
         * @param fragmentIndex 下标
         */
        void topClickFragment(int fragmentIndex);

        /**
         * 获取未读消息数量
         */
        void getUnReadMsgCount();

        /**
         * 检测新手引导是否需要展示
         */
        void checkFollowGuideNeeded();

        /**
         * 检测是否需要展示关注高亮的气泡
         */
        void checkHighlightNeeded();

        /**
         * 创建社区
         */
        void createCommunity();
    }

    /**
     * 新帖子通知接口
     */
    public interface SubscriberFragmentForNewPost {
        /**
         * Takes no arguments, so the receiver has to load any new post data itself.
         */
        void onNewPost();
    }
}
