/*
 * Test button that opens the image viewer with a sample gallery. It wraps one image URL in an
 * ImageModel, stores that through setL on an ImageCollectionModel, and passes a list holding that
 * model to ImageLookActivity.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class ImageLookTest implements TestButtonInterface {

    @Override
    public String title() {
        return "图片查看放大";
    }

    @Override
    public void onClick(Activity activity, View view)
    {
        List<ImageCollectionModel> list = new ArrayList<>();
        ImageModel image = new ImageModel();
        image.setUrl("http://cdn2.images.example/public/upload/share/000/014/025/27/9c53ddc506588a1671f4a575faba7af5na00R4.jpg@320w_80Q.jpg");

        Intent intent = new Intent();
        ImageCollectionModel model = new ImageCollectionModel();
        model.setL(image);
        // The same model object is added three times, so the viewer receives three entries that
        // all point to one image.
        list.add(model);
        list.add(model);
        list.add(model);

        intent.setClass(activity, ImageLookActivity.class);
        // ImageLookActivity reads one ImageLookIntent extra. Opens at position 1 of the three items.
        intent.putExtra("imageLookIntent", new ImageLookIntent(1, ImageLookActivity.ImageLookType.images, list));
        activity.startActivity(intent);
    }
}
