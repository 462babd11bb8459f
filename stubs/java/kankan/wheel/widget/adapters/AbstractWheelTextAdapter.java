// Stand-in for kankan.wheel.widget.adapters (android-wheel, "holo" fork; not served): an adapter whose items
// are text. Each item is the itemResource layout (a plain TextView when NO_RESOURCE), and the text goes into
// the view itemTextResource inside it (into the item itself when NO_RESOURCE and it is a TextView).
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int NO_RESOURCE = 0;

    protected Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            if (itemResourceId == NO_RESOURCE) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.DKGRAY);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
                textView.setPadding(0, padding, 0, padding);
                view = textView;
            } else {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            }
        }
        View textView = itemTextResourceId == NO_RESOURCE ? view : view.findViewById(itemTextResourceId);
        if (textView instanceof TextView) {
            CharSequence text = getItemText(index);
            ((TextView) textView).setText(text == null ? "" : text);
        }
        return view;
    }
}
