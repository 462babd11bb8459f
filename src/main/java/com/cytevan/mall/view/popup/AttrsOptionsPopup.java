/*
 * Shows a full-width, dimmed drop-down panel with a two-column grid of attribute options and
 * reports the tapped option to a listener. The constructor inflates the layout and gives the grid
 * an inner adapter built from the popup's own list. It then sets the window properties and a
 * dismiss-on-touch handler. setData clears and refills that same list object and then notifies the
 * adapter. showAsDropDown places the panel under an anchor view, working out its height by hand on
 * API 24 and above, and starts a slide-in animation on the content.
 */
package com.cytevan.mall.view.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.R;

import java.util.ArrayList;
import java.util.List;

public class AttrsOptionsPopup extends PopupWindow{

    private AttrsOptionsAdapter adapter;
    private View view;
    private OnSelectOptionListener onSelectOptionListener;
    /**
     * The field is never reassigned: setData only clears and refills it, so this is the object the
     * adapter was constructed with.
     */
    private List<AttrsOptionsModel> list = new ArrayList<>();
    private Context context;

    public AttrsOptionsPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.share_search_pop, null);

        GridView gv_share_search_pop = (GridView) view.findViewById(R.id.gv_share_search_pop);
        gv_share_search_pop.setNumColumns(2);
        gv_share_search_pop.setPadding(0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10), 0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10));
        adapter = new AttrsOptionsAdapter(context);
        gv_share_search_pop.setAdapter(adapter);

        initPopup();
        initListener();

    }

    /**
     * The items are copied into the existing list rather than stored by reference, so later
     * changes to the caller's list don't show up. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setData(List<AttrsOptionsModel> list){
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectOptionListener(OnSelectOptionListener onSelectOptionListener){
        this.onSelectOptionListener = onSelectOptionListener;
    }




    private void initListener() {
        // Any touch delivered to the root view, for example on the dimmed area around the grid,
        // closes the popup. Returning true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }



    @Override
    public void showAsDropDown(View parent) {

        int Sdk = Build.VERSION.SDK_INT;
        if (Sdk < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent, 0, 0);
        } else {
            // On API 24+ size the popup to the space below the anchor and place it there explicitly
            int[] loc = new int[2];
            parent.getLocationInWindow(loc);
            int y = loc[1];
            Rect visibleArea = new Rect();
            parent.getWindowVisibleDisplayFrame(visibleArea);
            // The height fills the space from the anchor's bottom edge to the end of the visible
            // frame. Example: a status bar of 60, a visible height of 1800 and an anchor at y=300
            // that is 100 tall give 60+1800-300-100 = 1460.
            int height = XScreenUtil.getStatusHeight(getContentView().getContext()) + visibleArea.height() - y - parent.getHeight();
            setHeight(height);
            int offsetX = 0;
            // With the anchor from the example above, offsetY = 300+100 = 400, which is the
            // anchor's bottom edge.
            int offsetY = y + parent.getHeight();
            showAtLocation(parent, Gravity.TOP, offsetX, offsetY);
        }
        if (view != null) {
            // This slide-in is set on the content view after the window is shown, on top of the
            // window's own AnimFade style.
            Animation stickSlide_show = AnimationUtils.loadAnimation(context, R.anim.push_top_in);
            view.setAnimation(stickSlide_show);
        }

    }

    private void initPopup() {
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // A semi-transparent black backdrop; the popup is MATCH_PARENT, so it dims everything the
        // panel covers.
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        setBackgroundDrawable(dw);
        // Outside touches do not close the window; it closes through the root touch listener or a
        // selection.
        setOutsideTouchable(false);
        setAnimationStyle(R.style.AnimFade);
    }

    public class AttrsOptionsAdapter extends SimpleAdapter<AttrsOptionsModel> {

        public AttrsOptionsAdapter(Context context) {
            // The adapter takes the outer list, which is already initialised because field
            // initialisers run before the constructor body.
            super(context, list, R.layout.item_attrs_btn);
        }


        @Override
        public View convert(View view, final AttrsOptionsModel model, final int position) {
            TextView btn_attrs = (TextView) ViewHolder.get(view, R.id.btn_attrs);
            // Each button is forced to full cell width and a fixed height, whatever the item
            // layout declares.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XResourcesUtil.getDimensionPixelSize(R.dimen.dp50));
            btn_attrs.setLayoutParams(layoutParams);
            btn_attrs.setText(model.getName());
            // Selected models get a fixed highlight colour; all others use the normal font colour.
            if(model.isSelected()){
                btn_attrs.setTextColor(0xFFFF5577);
            }else{
                btn_attrs.setTextColor(XResourcesUtil.getColor(R.color.black_font));
            }

            btn_attrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes only when a listener is set. With no listener a tap does
                    // nothing and the popup stays open.
                    if(onSelectOptionListener != null) {
                        onSelectOptionListener.complete(model, position);
                        dismiss();
                    }
                }
            });

            return view;
        }
    }

    public interface OnSelectOptionListener{
        /**
         * Receives the tapped model and its adapter position.
         */
        void complete(AttrsOptionsModel attrsOptionsModel, int position);
    }

}
