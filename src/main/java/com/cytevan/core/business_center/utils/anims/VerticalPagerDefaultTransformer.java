/*
 * Makes a ViewPager look vertical. Each page's horizontal slide is cancelled and replaced by a
 * vertical offset of 1.2 page heights per unit of position. Alpha fades linearly from 1 on the
 * current page to 0 one page away.
 */
package com.cytevan.core.business_center.utils.anims;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytevan.core.support.utils.XLogUtil;

public class VerticalPagerDefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        XLogUtil.log().e("VerticalPagerDefaultTransformer" + position);
        float alpha = 0;
        // Positions outside -1 to 1 keep alpha 0. For example, 0.25 gives 0.75 and -0.25 gives
        // 0.75.
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        }
        view.setAlpha(alpha);

        // Cancels the pager's own horizontal movement so that the pages stay in one column.
        float translationX = view.getWidth() * -position;
        view.setTranslationX(translationX);

        float translationY = position * (view.getHeight()*1.2f);
        view.setTranslationY(translationY);
    }
}
