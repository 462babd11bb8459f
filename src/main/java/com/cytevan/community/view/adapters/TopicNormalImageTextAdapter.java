package com.cytevan.community.view.adapters;

import android.content.Context;

import com.cytevan.core.business_center.models.community.TopicModel;

import java.util.List;

/**
 * The default topic list of a group page: each topic with its cover, title, author and view
 * count, as in TopicBigImageTextAdapter.
 */
public class TopicNormalImageTextAdapter extends TopicBigImageTextAdapter {

    public TopicNormalImageTextAdapter(Context context, List<TopicModel> list) {
        super(context, list);
    }
}
