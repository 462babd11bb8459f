/*
 * Hosts a row of bottom navigation tabs and swaps child fragments in one container as tabs are
 * chosen, with every per-screen choice coming from the BaseNavigationAdapter that
 * getNavigationAdapter returns. onCreateView stores the adapter, then initView reads its
 * BottomNavigationGroup, picks the entry tab (optionally the one saved before recreation), asks
 * XFragmentUtil for the ordered fragment list through fragmentsFactory, inflates one item view per
 * BottomNavigationItem and shows the entry fragment. Clicks and showFragment calls go through
 * showFragmentInner, which records previous and current tab in navigationShowState and drives the
 * adapter's select, unselect and twice-selected callbacks. Remote tab icons load asynchronously
 * and are all cancelled in onDestroyView.
 */
package com.cytevan.core.business_center.fragment;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Subclasses supply only getNavigationAdapter; layout, item views, fragments and tab callbacks all
 * come from that adapter.
 */
public abstract class BottomNavigationFragment<P extends BasePresenter> extends NewBaseMvpFragment<P> {

    /**
     * Counts above this are shown as DEFAULT_HINT_COUNT_MAX_TEXT by transformHintCount.
     */
    private static final int DEFAULT_HINT_COUNT_MAX = 99;
    private static final String DEFAULT_HINT_COUNT_MAX_TEXT = "99+";
    /**
     * Marks a navigationShowState index that has not been set yet; onSaveInstanceState skips
     * saving while the current index still holds it.
     */
    public static final int DEFAULT_NO_INDEX_SET = -1;
    /**
     * Bundle key for the current tab index, written in onSaveInstanceState and read in initView
     * only when the adapter opts in to entry restore.
     */
    private static final String RESTORE_KEY_SHOW_INDEX = "RESTORE_SHOW_INDEX";
    private static final String FRAGMENT_TAG_PREFIX = "prefix";
    /**
     * Filled by XFragmentUtil in initView and indexed by the same positions as navigationViewList
     * and the group's item list.
     */
    public List<Fragment> fragmentsList;

    private LayoutInflater inflater;
    private BottomNavigationGroup navigationGroupModel;
    /**
     * Item views in tab order, filled in initView; showFragmentInner and notifyDataSetChanged
     * index into it by position.
     */
    protected List<View> navigationViewList;
    protected View layoutFragmentContainer;

    /**
     * Kept from onCreateView so initView can tell a recreated fragment (non-null) from a fresh
     * one.
     */
    private Bundle savedInstanceState;
    private BaseNavigationAdapter navigationAdapter;
    /**
     * Shared by the click listeners, fragmentsFactory and showFragmentInner as the single record
     * of which tab is shown.
     */
    private NavigationShowState navigationShowState = new NavigationShowState();
    /**
     * Holds every pending remote icon load; created lazily by asyncDrawableLoad and dropped in
     * onDestroyView.
     */
    private CompositeSubscription asyncDrawableLoaders;

    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;

        // Fetched before super.onCreateView because onCreateViewLayoutId and initView dereference
        // navigationAdapter, so anything that calls them needs it already set.
        navigationAdapter = getNavigationAdapter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final int onCreateViewLayoutId(Bundle savedInstanceState) {
        return navigationAdapter.getLayoutId();
    }

    @Override
    @CallSuper
    @SuppressWarnings("ConstantConditions")
    protected void initView(View view) {
        // Both adapter flags default to false, so by default a recreated fragment ignores the
        // saved tab and starts at the model's entry index.
        boolean recycledStartNew = navigationAdapter.isRecycledStartNew();
        boolean recycledStartEntryRestore = navigationAdapter.isRecycledStartEntryRestore();

        navigationGroupModel = navigationAdapter.getViewModel();
        int entryIndex = navigationGroupModel.getEntryIndex();
        // A non-null saved state means the fragment is being recreated, so its tab fragments may
        // already exist in the child FragmentManager.
        boolean recycleStart = savedInstanceState != null;

        if (recycleStart && recycledStartEntryRestore) {
            // Falls back to the model's entry index when the key was never saved, which happens
            // when no tab had been shown.
            entryIndex = savedInstanceState.getInt(RESTORE_KEY_SHOW_INDEX, entryIndex);
        }

        // Size and current index must be set before initOrderedShowFragments, because
        // fragmentsFactory answers getSize and entryIndex from navigationShowState.
        navigationShowState.size = navigationAdapter.getViewModel().getItemList().size();
        // An index at or past the item count falls back to the first tab, e.g. a saved 5 with 4
        // items becomes 0.
        entryIndex = entryIndex < navigationShowState.size ? entryIndex : 0;
        // The first show is recorded as not by click, so a first click on the entry tab fires
        // onSelectItemViewTwice but not onItemShowTwiceByClick.
        navigationShowState.setCurrent(entryIndex, false);

        // Passes fragmentsFactory, whose callbacks supply the tab count, tags, the child
        // FragmentManager and new fragments from the adapter.
        fragmentsList = XFragmentUtil.initOrderedShowFragments(
                recycleStart,
                fragmentsFactory,
                false,
                recycledStartNew);

        layoutFragmentContainer = view;
        // The adapter locates the container for item views; by default the bottom_navigation_group
        // view inside the inflated layout.
        ViewGroup navViewGroup = navigationAdapter.onCreateViewGroup(view);
        final List<BottomNavigationItem> navigationItems = navigationGroupModel.getItemList();

        navigationViewList = new ArrayList<>();
        for (int i = 0; i < navigationItems.size(); i++) {
            // A final copy per pass so each listener switches to its own tab.
            final int position = i;
            // Inflated against the group but not attached, so the item layout's params are built;
            // addView then attaches the view with them.
            View itemView = inflater.inflate(navigationAdapter.getItemLayoutId(), navViewGroup, false);
            navViewGroup.addView(itemView, itemView.getLayoutParams());
            // Binding may start a remote icon load through asyncDrawableLoad.
            navigationAdapter.onBindView(itemView, i, navigationItems.get(i));
            navigationViewList.add(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Receives the index shown before the switch, since showFragment changes
                    // currentIndex.
                    navigationAdapter.onItemClick(navigationShowState.currentIndex, position);
                    // Marked as by click, which enables onItemShowByClick and, on a repeat click,
                    // onItemShowTwiceByClick.
                    showFragment(position, true);
                }
            });
        }

        // Shows the entry fragment directly rather than through showFragmentInner, so at start no
        // unselect or twice-selected callback runs and only the entry view is marked selected.
        XFragmentUtil.showFragment(fragmentsList, entryIndex, fragmentsFactory, navigationAdapter.getFragmentContainerId());
        navigationAdapter.onSelectItemView(navigationViewList.get(entryIndex), entryIndex, navigationItems.get(entryIndex));
    }

    /**
     * Programmatic switch; the show is recorded as not by click.
     */
    protected void showFragment(int showIndex) {
        showFragmentInner(showIndex, false);
    }

    protected void showFragment(int showIndex, boolean showByClick) {
        showFragmentInner(showIndex, showByClick);
    }

    private void showFragmentInner(int showIndex, boolean showByClick) {
        // Does nothing while the fragment is not added, so no state or callbacks change.
        if (isAdded()) {
            int lastIndex = navigationShowState.currentIndex;
            // An adapter returning true from dispatchShowFragment takes over the switch: no
            // fragment is shown, navigationShowState is unchanged and no select callbacks run.
            if (!navigationAdapter.dispatchShowFragment(lastIndex, showIndex, showByClick)) {
                // Reselecting the shown tab skips the fragment transaction; otherwise state and
                // views change only if XFragmentUtil reports the switch succeeded.
                if (lastIndex == showIndex || XFragmentUtil.showFragment(
                        fragmentsList,
                        lastIndex,//last
                        showIndex,//next
                        fragmentsFactory,
                        navigationAdapter.getFragmentContainerId())) {

                    // The previous click flag becomes showTwiceByClick, so twice-by-click needs
                    // both the earlier and this show to come from clicks. Example: tab 1 shown by
                    // click, then clicked again, gives lastIndex 1, showTwiceByClick true,
                    // showByClick true, and onItemShowTwiceByClick fires.
                    navigationShowState.setLast(navigationShowState.currentIndex, navigationShowState.showByClick);
                    navigationShowState.setCurrent(showIndex, showByClick);

                    // Select runs on a reselect too, so the view is marked selected again.
                    navigationAdapter.onSelectItemView(navigationViewList.get(showIndex), showIndex, navigationGroupModel.getItemList().get(showIndex));
                    if (navigationShowState.showByClick) {
                        navigationAdapter.onItemShowByClick(navigationShowState.currentIndex);
                    }

                    // After a reselect lastIndex equals currentIndex, so getLastShowIndex then
                    // returns the same tab.
                    if (lastIndex == showIndex) {
                        navigationAdapter.onSelectItemViewTwice(navigationViewList.get(showIndex), showIndex, navigationGroupModel.getItemList().get(showIndex));
                        if (navigationShowState.showTwiceByClick && navigationShowState.showByClick) {
                            navigationAdapter.onItemShowTwiceByClick(navigationViewList.get(showIndex), showIndex, navigationGroupModel.getItemList().get(showIndex));
                        }
                    } else {
                        // Only the previously shown tab's view is unselected; other item views are
                        // left as they are.
                        navigationAdapter.onUnSelectItemView(navigationViewList.get(lastIndex), lastIndex, navigationGroupModel.getItemList().get(lastIndex));
                    }
                }
            }
        }
    }

    /**
     * Bridges XFragmentUtil to this fragment: it reads the live navigationShowState, delegates
     * tags and fragment creation to the adapter, and uses the child FragmentManager so tab
     * fragments belong to this fragment.
     */
    private XFragmentUtil.OrderedShowFragmentsFactory fragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
        @Override
        public int entryIndex() {
            // Read at call time, so it reflects whatever setCurrent last stored.
            return navigationShowState.currentIndex;
        }

        @Override
        public int getSize() {
            return navigationShowState.size;
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return getChildFragmentManager();
        }

        @NonNull
        @Override
        public String getTag(int index) {
            return navigationAdapter.makeFragmentTag(index);
        }

        @NonNull
        @Override
        public Fragment createFragment(int index) {
            return navigationAdapter.createFragment(index);
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before initView has set an index, so a later restore falls back to the
        // model's entry index.
        if (navigationShowState.currentIndex != DEFAULT_NO_INDEX_SET) {
            outState.putInt(RESTORE_KEY_SHOW_INDEX, navigationShowState.currentIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (asyncDrawableLoaders != null) {
            // Cancels every pending icon load so no callback touches the destroyed views; the
            // field is nulled because an unsubscribed CompositeSubscription unsubscribes anything
            // added to it later, and the next view needs a fresh one.
            asyncDrawableLoaders.unsubscribe();
            asyncDrawableLoaders = null;
        }
    }

    protected void asyncDrawableLoad(final View view, final ImageView imageView, final int position, final BottomNavigationItem item) {
        Context context = getContext();
        // Without a context no load starts and the icon is left unchanged.
        if (context != null) {

            // Loads one selectable drawable from the selected and normal URIs; a non-null result
            // is handed to the adapter.
            Subscription subscription = ImageLoaderUtil.getSelectableDrawableAsync(
                    context, item.getSelectedRemoteUri(), item.getNormalRemoteUri()
            ).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                // Failures are dropped, so the icon keeps whatever image it already had.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    // The untyped Subscriber receives Object, cast here to the expected
                    // StateListDrawable.
                    setDrawable((StateListDrawable) o);
                }

                public void setDrawable(StateListDrawable drawable) {
                    if (imageView != null && drawable != null) {
                        navigationAdapter.setIconFromAsyncResource(view, imageView, position, item, drawable);
                    }
                }

            });

            // Created lazily, including again after onDestroyView nulled it.
            if (asyncDrawableLoaders == null) {
                asyncDrawableLoaders = new CompositeSubscription();
            }
            asyncDrawableLoaders.add(subscription);

        }
    }

    /**
     * Called on each onCreateView; the returned adapter drives layout, items, fragments and
     * callbacks.
     */
    @NonNull
    protected abstract BaseNavigationAdapter getNavigationAdapter();

    /**
     * Inner (non-static) so its defaults can use the fragment's model, item views and show state;
     * subclasses override only the hooks they need.
     */
    public abstract class BaseNavigationAdapter {

        @NonNull
        protected abstract BottomNavigationGroup getViewModel();

        @NonNull
        protected abstract Fragment createFragment(int position);

        protected boolean isRecycledStartNew() {
            return false;
        }

        /**
         * When true, a recreated fragment reopens the tab saved in onSaveInstanceState instead of
         * the model's entry index.
         */
        protected boolean isRecycledStartEntryRestore() {
            return false;
        }

        protected int getLayoutId() {
            return R.layout.fragment_default_bottom_navigation;
        }

        protected int getItemLayoutId() {
            return R.layout.item_bottom_navigation;
        }

        /**
         * Container that XFragmentUtil places the tab fragments into.
         */
        protected int getFragmentContainerId() {
            return R.id.fragment_container;
        }

        /**
         * Rebinds every item view from the model's current items, e.g. after changing a hint
         * count; it needs initView to have run and the item list to be no longer than
         * navigationViewList.
         */
        public void notifyDataSetChanged() {
            List<BottomNavigationItem> navigationItems = navigationGroupModel.getItemList();
            for (int i = 0; i < navigationItems.size(); i++) {
                onBindView(navigationViewList.get(i), i, navigationItems.get(i));
            }
        }

        @NonNull
        protected ViewGroup onCreateViewGroup(View view) {
            return (ViewGroup) view.findViewById(R.id.bottom_navigation_group);
        }

        /**
         * Sets icon, title and hint on one item view; onSelectItemView and onUnSelectItemView
         * expect the same iv_nav_icon and tv_nav_title ids.
         */
        protected void onBindView(@NonNull View view, int position, BottomNavigationItem item) {
            //region [find views]
            ImageView ivIcon = (ImageView) XViewUtil.findById(view, R.id.iv_nav_icon);
            TextView tvTitle = (TextView) XViewUtil.findById(view, R.id.tv_nav_title);

            ImageView ivRoundHint = (ImageView) XViewUtil.findById(view, R.id.iv_nav_hint);
            TextView tvHintCount = (TextView) XViewUtil.findById(view, R.id.tv_nav_hint_count);
            //endregion

            if (!item.hasRemoteUri()) {
                // The local resource is used unless both remote URIs are set; a remote icon
                // arrives later through setIconFromAsyncResource.
                ivIcon.setImageResource(item.getIconDrawableId());
            } else {
                asyncDrawableLoad(view, ivIcon, position, item);
            }

            tvTitle.setText(item.getTitle());
            //region [set hint]
            boolean hasCount = item.getHintCount() > BottomNavigationItem.DEFAULT_HINT_COUNT;
            // A count above zero shows the count badge and suppresses the dot: 150 shows 99+ and
            // no dot, 0 with hasHint shows only the dot, 0 without hasHint shows neither.
            if (hasCount) {
                tvHintCount.setText(navigationAdapter.transformHintCount(item.getHintCount()));
            }
            boolean hasRoundHint = !hasCount && item.isHasHint();
            // Visibility is set on both views on every bind, so rebinding hides a badge that is no
            // longer wanted.
            XViewUtil.setVisibility(hasCount ? View.VISIBLE : View.GONE, tvHintCount);
            XViewUtil.setVisibility(hasRoundHint ? View.VISIBLE : View.GONE, ivRoundHint);
            //endregion
        }

        /**
         * Resizes the icon to the drawable's intrinsic size before setting it; layout is requested
         * only when the height differs from the previous layout height.
         */
        protected void setIconFromAsyncResource(@NonNull View view, @NonNull ImageView icon, int position, BottomNavigationItem item, StateListDrawable drawable) {
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            int originHeight = layoutParams.height;
            int currentHeight = drawable.getIntrinsicHeight();
            int currentWidth = drawable.getIntrinsicWidth();

            layoutParams.height = currentHeight;
            layoutParams.width = currentWidth;
            icon.setImageDrawable(drawable);

            if (currentHeight != originHeight) {
                icon.requestLayout();
            }
        }

        /**
         * Marks icon, title and item root as selected so selector drawables and colors, including
         * a loaded StateListDrawable, show their selected state.
         */
        protected void onSelectItemView(@NonNull View view, int position, BottomNavigationItem item) {
            ImageView ivIcon = (ImageView) XViewUtil.findById(view, R.id.iv_nav_icon);
            TextView tvTitle = (TextView) XViewUtil.findById(view, R.id.tv_nav_title);

            ivIcon.setSelected(true);
            tvTitle.setSelected(true);
            view.setSelected(true);
        }

        protected void onUnSelectItemView(@NonNull View view, int position, BottomNavigationItem item) {
            ImageView ivIcon = (ImageView) XViewUtil.findById(view, R.id.iv_nav_icon);
            TextView tvTitle = (TextView) XViewUtil.findById(view, R.id.tv_nav_title);

            ivIcon.setSelected(false);
            tvTitle.setSelected(false);
            view.setSelected(false);
        }

        /**
         * Called on every reselect of the shown tab, by click or not; empty by default.
         */
        protected void onSelectItemViewTwice(@NonNull View view, int position, BottomNavigationItem item) {

        }

        /**
         * get last show fragment index
         */
        public int getLastShowIndex() {
            return navigationShowState.lastIndex;
        }

        /**
         * get current show fragment index
         */
        public int getCurrentShowIndex() {
            return navigationShowState.currentIndex;
        }

        @NonNull
        protected String makeFragmentTag(int position) {
            // One tag per position, e.g. prefix2 for position 2, handed to XFragmentUtil through
            // fragmentsFactory.getTag.
            return FRAGMENT_TAG_PREFIX + position;
        }

        /**
         * Called from the click listener before the switch, even when dispatchShowFragment then
         * takes it over.
         */
        protected void onItemClick(int lastShowIndex, int willShowIndex) {

        }

        protected void onItemShowByClick(int willShowIndex) {

        }

        protected void onItemShowTwiceByClick(@NonNull View view, int position, BottomNavigationItem item) {

        }

        /**
         * Returning true cancels the built-in switch and every state update for that call.
         */
        protected boolean dispatchShowFragment(int lastShowIndex, int willShowIndex, boolean showByClick) {
            return false;
        }

        @NonNull
        protected CharSequence transformHintCount(int count) {
            // For example 99 gives 99 and 100 gives 99+.
            return count > DEFAULT_HINT_COUNT_MAX ? DEFAULT_HINT_COUNT_MAX_TEXT : String.valueOf(count);
        }


    }

    /**
     * Both indices start at DEFAULT_NO_INDEX_SET until initView and the first switch set them.
     */
    static class NavigationShowState {
        int currentIndex = DEFAULT_NO_INDEX_SET;
        int lastIndex = DEFAULT_NO_INDEX_SET;
        int size = 0;
        boolean showByClick;
        /**
         * Holds the showByClick value of the previous show, copied in by setLast.
         */
        boolean showTwiceByClick;

        public void setCurrent(int currentIndex, boolean showByClick) {
            this.currentIndex = currentIndex;
            this.showByClick = showByClick;
        }

        public void setLast(int lastIndex, boolean twiceByClick) {
            this.lastIndex = lastIndex;
            this.showTwiceByClick = twiceByClick;
        }
    }

    /**
     * Parcelable tab description; the remote URIs, when both are set, replace the local icon.
     */
    public static class BottomNavigationItem implements Parcelable {
        /**
         * Hint counts at or below this show no count badge.
         */
        private static final int DEFAULT_HINT_COUNT = 0;

        /**
         * nav item title
         */
        @NonNull
        private String title;
        /**
         * nav item icon
         */
        @DrawableRes
        private int iconDrawableId;
        private boolean hasHint;
        private int hintCount = DEFAULT_HINT_COUNT;

        private String normalRemoteUri;
        private String selectedRemoteUri;

        public BottomNavigationItem(@NonNull String title, @DrawableRes int iconDrawableId, boolean hasHint) {
            this.title = title;
            this.iconDrawableId = iconDrawableId;
            this.hasHint = hasHint;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        public void setTitle(@NonNull String title) {
            this.title = title;
        }

        @DrawableRes
        public int getIconDrawableId() {
            return iconDrawableId;
        }

        public void setIconDrawableId(@DrawableRes int iconDrawableId) {
            this.iconDrawableId = iconDrawableId;
        }

        public boolean isHasHint() {
            return hasHint;
        }

        public void setHasHint(boolean hasHint) {
            this.hasHint = hasHint;
        }

        public int getHintCount() {
            return hintCount;
        }

        public void setHintCount(int hintCount) {
            this.hintCount = hintCount;
        }

        public boolean hasRemoteUri() {
            // Both URIs must be non-empty; with only one set the local icon is used.
            return XTextUtil.isNotEmpty(normalRemoteUri) && XTextUtil.isNotEmpty(selectedRemoteUri);
        }

        public String getNormalRemoteUri() {
            return normalRemoteUri;
        }

        public void setNormalRemoteUri(String normalRemoteUri) {
            this.normalRemoteUri = normalRemoteUri;
        }

        public String getSelectedRemoteUri() {
            return selectedRemoteUri;
        }

        public void setSelectedRemoteUri(String selectedRemoteUri) {
            this.selectedRemoteUri = selectedRemoteUri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Parcel constructor, which reads the values back in
            // the same sequence; hasHint travels as byte 1 or 0.
            dest.writeString(this.title);
            dest.writeInt(this.iconDrawableId);
            dest.writeByte(this.hasHint ? (byte) 1 : (byte) 0);
            dest.writeInt(this.hintCount);
            dest.writeString(this.normalRemoteUri);
            dest.writeString(this.selectedRemoteUri);
        }

        protected BottomNavigationItem(Parcel in) {
            this.title = in.readString();
            this.iconDrawableId = in.readInt();
            this.hasHint = in.readByte() != 0;
            this.hintCount = in.readInt();
            this.normalRemoteUri = in.readString();
            this.selectedRemoteUri = in.readString();
        }

        public static final Creator<BottomNavigationItem> CREATOR = new Creator<BottomNavigationItem>() {
            @Override
            public BottomNavigationItem createFromParcel(Parcel source) {
                return new BottomNavigationItem(source);
            }

            @Override
            public BottomNavigationItem[] newArray(int size) {
                return new BottomNavigationItem[size];
            }
        };
    }

    /**
     * Parcelable tab set plus the index shown first; initView replaces an index not below the item
     * count with 0.
     */
    public static class BottomNavigationGroup implements Parcelable {
        private int entryIndex;

        @NonNull
        private List<BottomNavigationItem> itemList;

        public BottomNavigationGroup(int entryIndex, @NonNull List<BottomNavigationItem> itemList) {
            this.entryIndex = entryIndex;
            this.itemList = itemList;
        }

        public int getEntryIndex() {
            return entryIndex;
        }

        public void setEntryIndex(int entryIndex) {
            this.entryIndex = entryIndex;
        }

        @NonNull
        public List<BottomNavigationItem> getItemList() {
            // Returns the stored list itself, so changes made to it are seen by
            // notifyDataSetChanged and showFragmentInner.
            return itemList;
        }

        public void setItemList(@NonNull List<BottomNavigationItem> itemList) {
            this.itemList = itemList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.entryIndex);
            // Written with writeTypedList and read back through BottomNavigationItem.CREATOR into
            // an ArrayList.
            dest.writeTypedList(this.itemList);
        }

        protected BottomNavigationGroup(Parcel in) {
            this.entryIndex = in.readInt();
            this.itemList = in.createTypedArrayList(BottomNavigationItem.CREATOR);
        }

        public static final Creator<BottomNavigationGroup> CREATOR = new Creator<BottomNavigationGroup>() {
            @Override
            public BottomNavigationGroup createFromParcel(Parcel source) {
                return new BottomNavigationGroup(source);
            }

            @Override
            public BottomNavigationGroup[] newArray(int size) {
                return new BottomNavigationGroup[size];
            }
        };
    }

}
