/*
 * Base for screens that show a horizontal row of text tabs above a container with id fragment. A
 * subclass supplies the tab labels. A tap on a tab shows the child fragment for that position
 * through GroupFragment's showFragment, then redraws the tab row so the highlighted tab follows
 * getCurrentItemKey. On creation the saved key is shown, or tab 0 if there is none.
 */
package com.cytevan.core.business_center.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.fragment.base.GroupFragment;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class TabSelectorFragment extends GroupFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView rvHorizontalList;
    private TabSelectorAdapter adapter;

    /**
     * Tab labels in display order; a label's index is the position passed to showFragment.
     */
    public abstract ArrayList<String> getTabChoices();

   @Override
    public boolean isPreservedFragment() {
        return true;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root =inflater.inflate(R.layout.fragment_tab_selector, container, false);
        // Binding must run before initView, because rvHorizontalList is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, root);
        initView(root);
        return root;
    }

    private void initView(View root) {
        adapter = new TabSelectorAdapter(root.getContext(), getTabChoices());
        adapter.setOnItemClickListener(this);
        rvHorizontalList.setAdapter(adapter);
        rvHorizontalList.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHorizontalList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int ltButtonSpace = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int itemPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
                // The first tab gets the dp12 left inset and every later tab gets dp10.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? ltButtonSpace : itemPadding;
            }
        });
        // Shows the restored key if one exists, otherwise position 0.
        showFragment(R.id.fragment, getRestoreItemKeyOrDefault(0));
    }

    @Override
    public void onItemClick(View v, int position) {
        showFragment(R.id.fragment, position);
        // Rebinds every tab so convert reads getCurrentItemKey again and moves the selected state
        // to the new tab.
        adapter.notifyDataSetChanged();
    }

    private class TabSelectorAdapter extends BaseRecyclerAdapter<String> {


        private TabSelectorAdapter(Context context, List<String> dataList) {
            super(context, dataList,R.layout.item_tab_choice);
        }

        @Override
        public void convert(View convertView, String item, int position) {
            TextView vTabChoice = ViewHolder.get(convertView, R.id.main);
            vTabChoice.setText(item);
            // Selected exactly when this position matches the key of the fragment currently shown.
            vTabChoice.setSelected(getCurrentItemKey() == position);
        }
    }
}
