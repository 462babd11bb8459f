package com.cytevan.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.cytevan.community.presenter.CommunityProtocol;
import com.cytevan.community.view.adapters.MyIndicatorAdapter;
import com.cytevan.community.view.fragments.CommunityFollowFragment;
import com.cytevan.community.view.fragments.CommunityRecommendFragment;
import com.cytevan.community.view.fragments.DiscoverFragment;
import com.cytevan.community.view.fragments.TopicNewestFragment;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.interfaces.ParentNeeded;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 社区首页的 Presenter: builds the four sub-tabs of the community tab (热门, 最新, 发现, 关注, in
 * the pager order CommunityFragment's indices assume), and keeps the message and follow badges.
 */
public class CommunityPresenter extends BasePresenterImpl<CommunityProtocol.View> implements CommunityProtocol.Presenter {

    /**
     * Channel whose feeds the hot tab shows.
     */
    private static final String RECOMMEND_CHANNEL_ID = "1";
    private static final int INDEX_OF_FRAGMENT_FOLLOW = 3;
    /**
     * Counts at or above this value show dots instead of digits, as in the me tab.
     */
    private static final int MAX_COUNT_INTEGER = 100;

    private final ArrayList<TabInfo> tabInfos = new ArrayList<>();

    public CommunityPresenter(@NonNull CommunityProtocol.View view) {
        super(view);
    }

    @Override
    public void initTabInfo() {
        tabInfos.clear();
        tabInfos.add(new TabInfo(0, "热门", CommunityRecommendFragment.newInstance(RECOMMEND_CHANNEL_ID, true)));
        tabInfos.add(new TabInfo(1, "最新", TopicNewestFragment.newInstance("社区首页-最新")));
        tabInfos.add(new TabInfo(2, "发现", DiscoverFragment.newInstance()));
        tabInfos.add(new TabInfo(INDEX_OF_FRAGMENT_FOLLOW, "关注", CommunityFollowFragment.newInstance()));

        for (TabInfo tabInfo : tabInfos) {
            bindChild(tabInfo.fragment);
        }

        view.onInitTab(0, tabInfos);
        // The adapter puts the live page instances back into tabInfos, so getCurrentFragment
        // returns the fragment the pager shows; a page restored by the FragmentManager gets its
        // parent here too.
        view.onInitViewPagerData(0, new MyIndicatorAdapter(((Fragment) view).getChildFragmentManager(), tabInfos) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof Fragment) {
                    bindChild((Fragment) item);
                }
                return item;
            }
        });
    }

    /**
     * Hands this presenter to a page that needs its parent.
     */
    @SuppressWarnings("unchecked")
    private void bindChild(Fragment fragment) {
        if (fragment instanceof ParentNeeded) {
            ((ParentNeeded<CommunityProtocol.Presenter>) fragment).insertParent(this);
        }
    }

    @Override
    public Fragment getCurrentFragment(int fragmentIndex) {
        if (fragmentIndex < 0 || fragmentIndex >= tabInfos.size()) {
            return null;
        }
        return tabInfos.get(fragmentIndex).fragment;
    }

    @Override
    public void notifyFragmentForNewPost(int fragmentIndex) {
        Fragment fragment = getCurrentFragment(fragmentIndex);
        if (fragment instanceof CommunityProtocol.SubscriberFragmentForNewPost) {
            ((CommunityProtocol.SubscriberFragmentForNewPost) fragment).onNewPost();
        }
    }

    @Override
    public void topClickFragment(int fragmentIndex) {
        Fragment fragment = getCurrentFragment(fragmentIndex);
        if (fragment instanceof OnTopClickCallback) {
            view.onTopClickFragment((OnTopClickCallback) fragment);
        }
    }

    /**
     * Reads the unread counts of the message centre and of the follow feed; logged out, the hint
     * is hidden and nothing is requested.
     */
    @Override
    public void getUnReadMsgCount() {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            view.updateMsgCountView(false, "");
            return;
        }
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(UserMessageApi.getMessageCount("unread_secretary,unread_assistant,unread_comment,unread_praise,unread_home_feed"))
                .compose(RxHelper.<MessageCountModel>applySchedule())
                .subscribe(new RxSubscriber<MessageCountModel>() {
                    @Override
                    public void onNext(MessageCountModel model) {
                        if (isFinished() || model == null) {
                            return;
                        }
                        MessageFactory factory = MessageFactory.getInstance();
                        factory.putValue(MessageType.secretaryMessages, model.getUnread_secretary());
                        factory.putValue(MessageType.assistantMessages, model.getUnread_assistant());
                        factory.putValue(MessageType.timeline_comment, model.getUnread_comment());
                        factory.putValue(MessageType.timeline_praise, model.getUnread_praise());
                        factory.putValue(MessageType.homeFeed, model.getUnread_home_feed());

                        int count = factory.getCount(MessageType.secretaryMessages)
                                + factory.getCount(MessageType.assistantMessages)
                                + factory.getCount(MessageType.timeline_comment)
                                + factory.getCount(MessageType.timeline_praise);
                        view.updateMsgCountView(count > 0, count < MAX_COUNT_INTEGER ? String.valueOf(count) : "\u00b7\u00b7\u00b7");
                        checkHighlightNeeded();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The follow guide points at the follow tab, so it is not shown while that tab is current.
     */
    @Override
    public void checkFollowGuideNeeded() {
        view.toggleFollowGuide(view.getCurrentFragmentIndex() != INDEX_OF_FRAGMENT_FOLLOW);
    }

    /**
     * The follow tab's badge shows while the follow feed has unread items and another tab is
     * current.
     */
    @Override
    public void checkHighlightNeeded() {
        if (UserDataUtil.getInstance().getLoginStatus()
                && MessageFactory.getInstance().getCount(MessageType.homeFeed) > 0
                && view.getCurrentFragmentIndex() != INDEX_OF_FRAGMENT_FOLLOW) {
            view.showFollowHighlight();
        } else {
            view.hideFollowHighlight();
        }
    }

    /**
     * No group is chosen yet; the post screen lets the user pick one.
     */
    @Override
    public void createCommunity() {
        view.onCreateCommunity("", "", "");
    }
}
