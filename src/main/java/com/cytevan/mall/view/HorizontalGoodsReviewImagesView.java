/*
 * Shows up to four review photos in fixed slots, each with a delete badge, plus an add button.
 * initView inflates the layout once and wires each slot and badge to report its slot index to
 * OnItemClickListener; setData then fills the first slots from the image list and hides the rest.
 * The add button appears only when deleting is enabled and a slot is still free.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.mall.R;

import java.util.List;

public class HorizontalGoodsReviewImagesView extends LinearLayout {

    /**
     * Slot count; the three id arrays and the per-slot view arrays must each hold exactly this
     * many entries in the same order, since index i of each refers to one slot.
     */
    private static int COUNT = 4;

    private View[] flPhotos = new View[COUNT];
    private ImageView[] ivPhotos = new ImageView[COUNT];
    private View[] ivDeletePhotos = new View[COUNT];
    private ImageView ivAdd;
    private int[] imgIds = new int[]{R.id.ivPhoto0, R.id.ivPhoto1,
            R.id.ivPhoto2, R.id.ivPhoto3};
    private int[] deleteImgIds = new int[]{R.id.ivDelete0, R.id.ivDelete1,
            R.id.ivDelete2, R.id.ivDelete3};
    private int[] flIds = new int[]{R.id.fl0, R.id.fl1, R.id.fl2, R.id.fl3};
    private OnItemClickListener onItemClickListener;

    public HorizontalGoodsReviewImagesView(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalGoodsReviewImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.view_goods_review_images, this, true);
        for (int i = 0; i < COUNT; i++) {
            // Copied into a final local so each listener reports its own slot rather than the loop
            // variable.
            final int index = i;
            flPhotos[i] = findViewById(flIds[i]);
            ivPhotos[i] = (ImageView) findViewById(imgIds[i]);
            ivDeletePhotos[i] = findViewById(deleteImgIds[i]);

            flPhotos[index].setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Clicks before a listener is set are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, index);
                    }
                }
            });

            ivDeletePhotos[index].setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onItemClickListener != null) {
                        onItemClickListener.deleteItemClick(v, index);
                    }
                }
            });
        }

        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.addItemClick(v);
                }
            }
        });
    }

    public void setData(List<ImageCollectionModel> data, boolean haveDelete) {
        // A null list counts as empty and hides every slot; a list longer than four has only its
        // first four images shown.
        int size = data == null ? 0 : data.size();
        for (int i = 0; i < COUNT; i++) {
            if (i < size) {
                flPhotos[i].setVisibility(View.VISIBLE);
                // Loads the URL from each model's getM() into the slot's image view.
                ImageLoaderUtil.getInstance().displayImage(
                        data.get(i).getM().getUrl(), ivPhotos[i]);
                ivDeletePhotos[i].setVisibility(haveDelete ? View.VISIBLE
                        : View.GONE);
            } else {
                flPhotos[i].setVisibility(View.GONE);
                // Clearing the drawable keeps a hidden slot from showing an old photo when a later
                // call makes it visible again.
                ivPhotos[i].setImageDrawable(null);
            }
        }

        // Example: two images with haveDelete true shows slots 0 and 1 and the add button; four
        // images hides the button; haveDelete false always hides it.
        boolean isShowAdd = haveDelete && size < COUNT;

        ivAdd.setVisibility(isShowAdd ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void deleteItemClick(View v, int position);

        void addItemClick(View v);
    }
}
