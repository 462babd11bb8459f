/*
 * Binds article models to rows of a recycler list, using one row layout for every item. Each call
 * to convert looks up the row's child views and fills them from the given item: the cover image,
 * title, summary, first tag name and author nickname.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.ArticleModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

public class ArticlesAdapter extends BaseRecyclerAdapter<ArticleModel> {
    public ArticlesAdapter(Context context, List<ArticleModel> list) {
        super(context, list, R.layout.article_adapter_item);
    }

    @Override
    public void convert(View view, ArticleModel item, int position) {
        ImageView imageView = ViewHolder.get(view, R.id.tv_feed_article_onlyimage_image);
        TextView title = ViewHolder.get(view, R.id.tv_feed_article_onlyimage_title);
        // Expects the item to have a front cover with a medium variant, because the URL is read
        // through a chain of getters with no checks.
        MJBImageLoaderProxy.get().load(item.getFront_cover().getM().getUrl(),imageView);
        title.setText(item.getTitle());
        TextView content = ViewHolder.get(view, R.id.tv_feed_article_onlyimage_desc);
        content.setText(item.getSummary());
        TextView comeFrom = ViewHolder.get(view, R.id.tv_feed_article_onlyimage_authorname);
        TextView comeFromSub = ViewHolder.get(view, R.id.tv_feed_article_onlyimage_source);
        // The source line shows text only when the article has at least one tag, and only the first
        // tag's name is shown.
        if(item.getTags().size() != 0){
            comeFromSub.setText(String.valueOf(item.getTags().get(0).getName()));
        } else {
            // The text is cleared because row views are reused, so a reused row would otherwise
            // keep the previous article's tag text.
            comeFromSub.setText("");
        }
        comeFrom.setText(item.getAuthor().getNickname());
    }
}
