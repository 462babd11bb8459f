package com.melnerix.xmrzr.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.x.XToast;
import com.cytevan.views.widgets.ClickSelectIndicatorView;

/**
 * Test screen for ClickSelectIndicatorView, built in code. The view gets the id its binding looks
 * up, and a click shows the selected position.
 */
public class ViewActivity extends AppCompatActivity {

    @BindView(R.id.textView14)
    ClickSelectIndicatorView clickSelectIndicatorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClickSelectIndicatorView indicatorView = new ClickSelectIndicatorView(this);
        indicatorView.setId(R.id.textView14);
        indicatorView.setMinimumHeight(XDensityUtil.dp2px(50));
        setContentView(indicatorView);
        // Binding must follow setContentView, since it searches the decor view.
        ButterKnife.bind(this);

        clickSelectIndicatorView.initData(new String[]{"推荐", "关注", "发现"});
        clickSelectIndicatorView.setOnSelectClickListener(new ClickSelectIndicatorView.SelectClickListener() {
            @Override
            public void OnClick(int select) {
                XToast.getInstance().show(ViewActivity.this, "select " + select);
            }
        });
    }
}
