package com.cytevan.core.support.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for RecyclerView. Positions run: header views, then the items (or one empty view
 * when there are none and setShowEmptyView(true) was called), then footer views.
 * <p>
 * An item whose getItemSubViewType is TYPE_MAIN (0) is inflated from the layout given to the
 * constructor and filled by convert; any other type is made by onCreateSubViewHolder and filled by
 * onBindSubViewHolder. Every position handed to subclasses and listeners is the item's index in
 * the list, headers not counted.
 * <p>
 * The adapter is itself a click listener: a click on an item's view, or on any view inside an
 * item that was given the adapter as its listener, goes to the OnItemClickListener with that
 * item's position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerArrayAdapter<T> implements View.OnClickListener {
    public static final int TYPE_MAIN = 0;
    /**
     * View types of the positions this class owns: header i is TYPE_HEADER + i, footer i is
     * TYPE_FOOTER + i. Far from the small values subclasses use for their own types.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 10000;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 20000;

    private final int layoutId;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private boolean showEmptyView;
    private RecyclerView recyclerView;
    /**
     * Positions of the RecyclerView's own adapter before this adapter's first position: a wrapping
     * adapter (PullToRefreshRecyclerView's header views) shifts every holder's adapter position.
     */
    private int wrapperOffset;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Where an item stands in the list: the only one, the first of several, the last of several,
     * or between.
     */
    public enum PositionType {
        one, index, normal, last
    }

    public interface OnItemClickListener extends com.cytevan.core.support.adapter.OnItemClickListener {
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> objects, int layoutId) {
        super(context, objects);
        this.layoutId = layoutId;
    }

    /**
     * Fills a main item's view.
     */
    public abstract void convert(View convertView, T item, int position);

    /**
     * Told before convert where a main item stands, e.g. to hide the divider of the last one.
     */
    public void itemPosition(View convertView, PositionType positionType) {
    }

    public int getItemSubViewType(int position) {
        return TYPE_MAIN;
    }

    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflater().inflate(layoutId, parent, false));
    }

    /**
     * A type that no subclass handles gets the main layout.
     */
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        return onCreateMainViewHolder(parent, viewType);
    }

    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        onBindSubViewHolder(holder.itemView, item, position);
    }

    public void onBindSubViewHolder(View convertView, T item, int position) {
    }

    /**
     * The view shown in place of the items while the list is empty; by default a blank one.
     */
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(new View(getContext()));
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        notifyDataSetChanged();
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    /**
     * Positions before the first item: adapter position = item index + getHeaderCount().
     */
    public int getHeaderCount() {
        return headers.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * In a StaggeredGridLayoutManager, lets the holder's view span all columns; in any other
     * layout it does nothing. Needs the adapter to be attached to its RecyclerView.
     */
    public void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams params = lp == null
                ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new StaggeredGridLayoutManager.LayoutParams(lp);
        params.setFullSpan(true);
        holder.itemView.setLayoutParams(params);
    }

    private boolean isEmptyShown() {
        return showEmptyView && getCount() == 0;
    }

    private int getBodyCount() {
        return isEmptyShown() ? 1 : getCount();
    }

    @Override
    public int getItemCount() {
        return headers.size() + getBodyCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int index = position - headers.size();
        if (index >= getBodyCount()) {
            return TYPE_FOOTER + index - getBodyCount();
        }
        return isEmptyShown() ? TYPE_EMPTY : getItemSubViewType(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            holder = new MyHolder(detached(headers.get(viewType - TYPE_HEADER)));
        } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            holder = new MyHolder(detached(footers.get(viewType - TYPE_FOOTER)));
        } else if (viewType == TYPE_EMPTY) {
            holder = onCreateEmptyViewHolder(parent, viewType);
        } else if (viewType == TYPE_MAIN) {
            return onCreateMainViewHolder(parent, viewType);
        } else {
            // A type that the subclass has no holder for gets the main layout.
            holder = onCreateSubViewHolder(parent, viewType);
            return holder != null ? holder : onCreateMainViewHolder(parent, viewType);
        }
        handleLayoutIfStaggeredGridLayout(holder);
        return holder;
    }

    /**
     * A header or footer view whose holder was dropped may still hang in the RecyclerView. One
     * added without layout params takes the list's width, as in a staggered grid.
     */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            wrapperOffset = holder.getAdapterPosition() - position;
        }
        int index = position - headers.size();
        if (index < 0 || index >= getBodyCount() || isEmptyShown()) {
            return;
        }
        T item = getItem(index);
        View itemView = holder.itemView;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(this);
        }
        if (getItemSubViewType(index) != TYPE_MAIN) {
            onBindSubViewHolder(holder, item, index);
            return;
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = itemIndexOf(v);
                    return onItemLongClickListener != null && position >= 0 && onItemLongClickListener.onItemLongClick(v, position);
                }
            });
        }
        itemPosition(itemView, positionType(index));
        convert(itemView, item, index);
    }

    @Override
    public void onClick(View v) {
        int position = itemIndexOf(v);
        if (onItemClickListener != null && position >= 0) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * The index of the item whose view holds v, or -1 when v is in no item of the attached
     * RecyclerView.
     */
    private int itemIndexOf(View v) {
        if (recyclerView == null) {
            return -1;
        }
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return -1;
        }
        int index = holder.getAdapterPosition() - wrapperOffset - headers.size();
        return index >= 0 && index < getCount() ? index : -1;
    }

    private PositionType positionType(int index) {
        if (getCount() == 1) {
            return PositionType.one;
        } else if (index == 0) {
            return PositionType.index;
        } else if (index == getCount() - 1) {
            return PositionType.last;
        }
        return PositionType.normal;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
