/*
 * Draws a circular outline whose colour shows playback state: a full pink ring when idle, a full
 * gray ring when finished, and while in progress a gray arc for the played share followed by a
 * pink arc for the rest. Callers set the status and the percentage through the two setters and
 * must then call invalidate(), because neither setter redraws; onDraw reads both fields on every
 * pass.
 */
package com.cytevan.lame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.cytevan.lame.R;

public class ArcView extends View {

    public static final String TAG = "ArcView";

    public enum ArcStatus {
        Idle, //全粉色
        InProgress, //粉色 + 灰色
        Finished //全灰色
    }

    private Paint mPinkPaint; //粉色画笔
    private Paint mGrayPaint; //灰色画笔
    /**
     * Stroke width in pixels for both paints, converted from 1.5dp, and also the inset of the
     * drawing rectangle on every side.
     */
    private int mDp3;


    private ArcStatus mArcStatus = ArcStatus.Idle;//弧线状态
    /**
     * Percentage in the range 0 to 100, read only by the InProgress branch of drawArc; the setter
     * stores it unchanged.
     */
    private float mProgressPercentage;//进度

    public ArcView(Context context) {
        super(context);
        init();
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDp3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getContext().getResources().getDisplayMetrics());

        mGrayPaint = new Paint();
        mGrayPaint.setAntiAlias(true);
        mGrayPaint.setColor(getResources().getColor(R.color.lame_light_gray));
        mGrayPaint.setStyle(Paint.Style.STROKE);
        mGrayPaint.setStrokeWidth(mDp3);

        mPinkPaint = new Paint();
        mPinkPaint.setAntiAlias(true);
        mPinkPaint.setColor(getResources().getColor(R.color.lame_main_color));
        mPinkPaint.setStyle(Paint.Style.STROKE);
        mPinkPaint.setStrokeWidth(mDp3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by the stroke width keeps the stroke, which is centred on the path,
        // inside the view bounds instead of clipped at the edges.
        RectF rect = new RectF(mDp3, mDp3, getWidth() - mDp3, getHeight() - mDp3);

        drawArc(canvas, rect);
    }

    private void drawArc(Canvas canvas, RectF rect) {
        switch (mArcStatus) {
            case Idle:
                //全部使用粉色笔
                Log.d(TAG, "onDraw , Idle ...");
                canvas.drawArc(rect, 0, 360, false, mPinkPaint);
                break;
            case InProgress:
                // Canvas angles run clockwise from three o'clock, so starting at 180 puts the gray
                // arc's start at nine o'clock; for progress 25, gray sweeps 90 degrees from 180 to
                // 270 and pink sweeps the remaining 270 degrees from 270 round to 180, the two
                // sweeps summing to 360.
                float sweepAngle0 = (360 * mProgressPercentage / 100);//已播放进度对应的角度
                float sweepAngle1 = 360 * (100 - mProgressPercentage) / 100;//剩余部分对应的角度
                Log.d(TAG, String.format("onDraw , InProgress , pinkSweepAngle:%s ,pinkSweepAngle from 180 : %s graySweepAngle:%s ", sweepAngle0, 180 + sweepAngle0, sweepAngle1));
                //先从180°开始绘制灰色（已播放）部分
                canvas.drawArc(rect, 180, sweepAngle0, false, mGrayPaint);
                //再绘制粉色（未播放）部分
                canvas.drawArc(rect, 180 + sweepAngle0, sweepAngle1, false, mPinkPaint);
                break;
            case Finished:
                Log.d(TAG, "onDraw , Finished ...");
                canvas.drawArc(rect, 0, 360, false, mGrayPaint);
                break;
        }

    }

    /**
     * 设置进度 0-100
     *
     * @param progressPercentage 进度 0-100
     */
    public void setProgressPercentage(float progressPercentage) {
        mProgressPercentage = progressPercentage;
    }

    /**
     * 设置弧线状态
     *
     * @param arcStatus {@link ArcStatus}
     */
    public void setArcStatus(ArcStatus arcStatus) {
        mArcStatus = arcStatus;
    }
}
