// Stand-in for kankan.wheel.widget.adapters (android-wheel, "holo" fork; not served): the items of a wheel.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The view for the item at index; convertView is an earlier view that may be reused, or null. */
    View getItem(int index, View convertView, ViewGroup parent);
}
