/*
 * Presents a list of service tags, each with a title and a description, in a dialog that fills the
 * display. The constructor sets the layout, attaches a RecyclerView with the inner adapter and
 * makes a tap on the v_space view dismiss the dialog. show is skipped once the owning activity is
 * finishing.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.ServiceTagModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;

import java.util.List;

public class ServiceIntroductionDialog extends Dialog {

    private Activity context;

    /**
     * The list is handed to the adapter as is.
     */
    public ServiceIntroductionDialog(Activity context, final List<ServiceTagModel> serviceTagModels) {
        super(context, R.style.MyDialog);
        this.context = context;

        setContentView(R.layout.view_service_info);

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new ServiceAdapter(serviceTagModels));

        findViewById(R.id.v_space).setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                // The click is reported to VdsAgent before the dialog closes.
                VdsAgent.onClick(this, v);
                ServiceIntroductionDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Showing a dialog for an activity that is finishing is skipped. Otherwise the window is sized
     * to the display's full width and height before super.show.
     */
    @Override
    public void show() {
        if (context != null && !context.isFinishing()) {
            Display display = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams myParams = this.getWindow()
                    .getAttributes();
            myParams.width = display.getWidth();
            myParams.height = display.getHeight();
            getWindow().setAttributes(myParams);
            super.show();
        }
    }

    /**
     * A non-static inner class, so it can pass the dialog's activity to BaseRecyclerAdapter as its
     * context.
     */
    public class ServiceAdapter extends BaseRecyclerAdapter<ServiceTagModel> {

        public ServiceAdapter(List<ServiceTagModel> dataList) {
            super(context, dataList, R.layout.item_service_info);
        }

        /**
         * Called per list item: fills the row's name and description from the model, with views
         * looked up anew on each call.
         */
        @Override
        public void convert(View itemView, ServiceTagModel model, int i) {
            TextView tvName = (TextView) XViewUtil.findById(itemView, R.id.tv_name);
            TextView tvDesc = (TextView) XViewUtil.findById(itemView, R.id.tv_desc);
            tvName.setText(model.getTitle());
            tvDesc.setText(model.getDescription());
        }
    }
}
