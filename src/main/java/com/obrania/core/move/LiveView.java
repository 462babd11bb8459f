/*
 * Floating live-video view. On construction it builds a TXCloudVideoView and an overlay holding a
 * close button, then stacks them full size with a 5 dp margin under the drag and tap handling
 * inherited from MoveView. It also sizes the shared TooltipMgr at 30% of screen width and height.
 * The close button forwards to OnKeyListener, and onDestroy tears down the video view.
 */
package com.obrania.core.move;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.R;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 腾讯直播视图
 */
public class LiveView extends MoveView{

    TXCloudVideoView txCloudVideoView;
    private ImageView ivClose;
    OnKeyListener onKeyListener;

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initLive runs after MoveView's constructor has already set the touch listener, and it
        // sets it again.
        initLive();
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLive();
    }

    public LiveView(Context context) {
        super(context);
        initLive();
    }

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    void initLive() {
        if (txCloudVideoView == null) {
            txCloudVideoView = new TXCloudVideoView(getContext());
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);// 视频播放的参数：满屏
        // 5 dp converted to pixels and applied as the margin on all four sides.
        int pading = DensityUtil.dip2px(getContext(), 5);
        lp.rightMargin = pading;
        lp.topMargin = pading;
        lp.leftMargin = pading;
        lp.bottomMargin = pading;
        // The same margin params are applied to this view itself as well as to both children
        // below.
        setLayoutParams(lp);
        txCloudVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        setOnTouchListener(onTouchListener);

        // For example, on a 1080x1920 screen this gives w=324 and h=576, truncated by the int
        // cast.
        int w = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.30);
        int h = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.30);
        TooltipMgr.getInstance().initLayoutParams(w, h);

        // The video view is added first and the overlay second, so the close button draws above
        // the video.
        this.removeAllViews();
        this.addView(txCloudVideoView, lp);
        this.addView(windowView(), lp);
    }

    @Override
    public void onDestroy() {
        // Children are detached before the player view is destroyed, and the field is then nulled,
        // so getTxCloudVideoView returns null afterwards.
        this.removeAllViews();
        if (txCloudVideoView != null) {
            txCloudVideoView.onDestroy();
        }

        txCloudVideoView = null;
    }
    ViewGroup windowView() {
        FrameLayout frameLayout = new FrameLayout(getContext());
        ivClose = new ImageView(getContext());
        ivClose.setImageBitmap(ResourcesUtil.getResourceToBitmap(getContext(), R.drawable.btn_live_close));
        FrameLayout.LayoutParams ivCloseLp = new FrameLayout.LayoutParams(DensityUtil.dip2px(getContext(), 25), DensityUtil.dip2px(getContext(), 25));
        // Transparent background so the video shows through the overlay.
        frameLayout.setBackgroundColor(ResourcesUtil.getColor(getContext(), R.color.transparent));
        ivCloseLp.gravity=Gravity.RIGHT;
        ivCloseLp.rightMargin= DensityUtil.dip2px(getContext(), 5);
        ivCloseLp.topMargin= DensityUtil.dip2px(getContext(), 5);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Without a registered listener, a tap on the close button does nothing.
                if (onKeyListener!=null){
                    onKeyListener.close();
                }
            }
        });

        frameLayout.removeAllViews();
        frameLayout.addView(ivClose, ivCloseLp);

        return frameLayout;
    }



    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }
    public interface OnKeyListener{
        void close();
    }
    /**
     * 设置 关闭按钮是否可用
     * @param closeBtnEnable
     */
    public void setCloseBtnEnable(boolean closeBtnEnable) {
        if (ivClose != null) {
            // GONE rather than INVISIBLE, so a disabled button also takes up no layout space.
            ivClose.setVisibility(closeBtnEnable ? View.VISIBLE : View.GONE);
        }
    }
}
