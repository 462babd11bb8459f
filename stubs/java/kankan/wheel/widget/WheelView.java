// Stand-in for kankan.wheel.widget.WheelView (android-wheel, "holo" fork with setWheelBackground,
// setWheelForeground and setShadowColor; not served). A small working wheel picker: it shows five items
// of its adapter with the current one in the middle band, and a vertical drag or fling turns it item by
// item. Each change of the current item is told to the changing listeners; a drag is told to the
// scrolling listeners when it starts and when the wheel has settled.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /** How far, in pixels, the items are dragged from their resting place; positive is downwards. */
    private int scrollingOffset;
    private boolean isScrolling;
    private float lastTouchY;
    private VelocityTracker velocityTracker;

    private final SparseArray<View> itemViews = new SparseArray<>();
    /** Parent for inflating the adapter's items; never attached. */
    private final FrameLayout itemsParent;
    private final int defaultItemHeight;
    private int itemHeight;

    private Drawable centerDrawable;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsParent = new FrameLayout(context);
        defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        invalidateWheel(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (kept within the items) and tells the changing listeners if it differs. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /** Redraws after the adapter's data changed; clearCaches drops the item views made so far. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemViews.clear();
            itemHeight = 0;
        }
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /** The drawable laid over the middle band, where the current item shows. */
    public void setWheelForeground(int resource) {
        centerDrawable = getContext().getResources().getDrawable(resource, getContext().getTheme());
        invalidate();
    }

    /** The shades that fade the items towards the top and bottom edges, from the edge inwards. */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View getItemView(int index, int widthSpec) {
        View view = viewAdapter.getItem(index, itemViews.get(index), itemsParent);
        if (view == null) {
            return null;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemViews.put(index, view);
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view;
    }

    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            View view = getItemView(0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view == null ? 0 : view.getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : defaultItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int count = getItemsCount();
        for (int i = 0; i < count && i < 50; i++) {
            View view = getItemView(i, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (view != null) {
                width = Math.max(width, view.getMeasuredWidth());
            }
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        int rowHeight = getItemHeight();
        int centerTop = (height - rowHeight) / 2;
        int count = getItemsCount();
        int half = VISIBLE_ITEMS / 2 + 1;
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            View view = getItemView(i, widthSpec);
            if (view == null) {
                continue;
            }
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int top = centerTop + (i - currentItem) * rowHeight + scrollingOffset + (rowHeight - view.getMeasuredHeight()) / 2;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + rowHeight);
            centerDrawable.draw(canvas);
        }
        if (topShadow != null) {
            topShadow.setBounds(0, 0, getWidth(), centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, centerTop + rowHeight, getWidth(), height);
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrolling) {
                    isScrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollBy((int) (event.getY() - lastTouchY));
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int flingItems = (int) (velocityTracker.getYVelocity() / 4 / getItemHeight());
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling turns on by a quarter second's travel; then the wheel settles on the nearest item.
                int target = currentItem - flingItems - Math.round(scrollingOffset / (float) getItemHeight());
                scrollingOffset = 0;
                setCurrentItem(target);
                invalidate();
                if (isScrolling) {
                    isScrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    /** Moves the items by dy pixels, stepping the current item each time they pass a whole row. */
    private void scrollBy(int dy) {
        int rowHeight = getItemHeight();
        scrollingOffset += dy;
        int steps = scrollingOffset / rowHeight;
        int target = Math.max(0, Math.min(currentItem - steps, getItemsCount() - 1));
        int moved = currentItem - target;
        if (moved != 0) {
            int offset = scrollingOffset - moved * rowHeight;
            setCurrentItem(target);
            scrollingOffset = offset;
        }
        // Past the first or last item the wheel only gives a little.
        if (currentItem == 0 && scrollingOffset > rowHeight / 2) {
            scrollingOffset = rowHeight / 2;
        } else if (currentItem == getItemsCount() - 1 && scrollingOffset < -rowHeight / 2) {
            scrollingOffset = -rowHeight / 2;
        }
        invalidate();
    }
}
