/*
 * Runs RoundRectCropActivity on a real image file. A blank 200×200 PNG is written to a temp file,
 * and the activity starts with a config naming that file as input, a sibling file as output, and a
 * 100×100 size with radius 10. Clicking 确定 in the title bar must then set RESULT_OK and leave a
 * non-empty output file.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.StartTestApplication;
import com.velvovex.r2.activityconfig.RoundRectCropConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class RoundRectCropActivityTest {

    /** The shop photo is cropped: 确定 writes the cropped picture to the output path and reports OK. */
    @Test
    public void ensureSavesTheCrop() throws Exception {
        File in = File.createTempFile("shop", ".png");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", in);
        // The output sits beside the input with a "crop-" prefix and does not exist yet, so the
        // isFile check at the end shows that the crop wrote it.
        File out = new File(in.getParentFile(), "crop-" + in.getName());
        RoundRectCropConfig config = new RoundRectCropConfig();
        config.setInPath(in.getAbsolutePath());
        config.setOutputPath(out.getAbsolutePath());
        config.setReWidth(100);
        config.setReHeight(100);
        config.setReRadius(10);
        // This plain host activity only serves as the context that getIntent builds the intent
        // from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRectCropActivity crop = Robolectric.buildActivity(RoundRectCropActivity.class, RoundRectCropActivity.getIntent(host, config)).setup().get();

        // 确定 is found by its text among mTitle's siblings in the title bar, and every match is
        // clicked, not just the first.
        ViewGroup bar = (ViewGroup) crop.mTitle.getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "确定".equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                bar.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue("no cropped picture at " + out, out.isFile() && out.length() > 0);
    }
}
