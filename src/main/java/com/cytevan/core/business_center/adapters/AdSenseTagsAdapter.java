/*
 * Binds each AdSenseBean to a tag row from b1_adsense_tags_item, showing its title and, when one
 * is set, a small mark image loaded through ImageLoaderUtil.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.List;

public class AdSenseTagsAdapter extends BaseRecyclerAdapter<AdSenseBean> {
    public AdSenseTagsAdapter(Context context, List<AdSenseBean> models) {
        super(context, models, R.layout.b1_adsense_tags_item);
    }

    @Override
    public void convert(final View view, AdSenseBean model, int position) {
        // A null model leaves the reused row exactly as it was last bound, so its old title and
        // image stay on screen.
        if (model != null){
            TextView textView = ViewHolder.get(view, R.id.tv_interlude_tag);
            textView.setText(model.getTitle());

            ImageView imageView = ViewHolder.get(view, R.id.iv_interlude_tag);
            // The image view is hidden, not just left blank, when the mark URL is empty, so the
            // row shrinks to text only.
            if (!XTextUtil.isEmpty(model.getMark_image())){
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(model.getMark_image(), imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
