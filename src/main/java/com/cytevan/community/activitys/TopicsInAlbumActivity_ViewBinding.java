/*
 * Binds `TopicsInAlbumActivity`'s single `recyclerView` field to the `PullToRefreshRecyclerView`
 * in its layout. `unbind` clears that field and may be called only once.
 */
package com.cytevan.community.activitys;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public final class TopicsInAlbumActivity_ViewBinding implements Unbinder {
	private TopicsInAlbumActivity target;

	@UiThread
	public TopicsInAlbumActivity_ViewBinding(TopicsInAlbumActivity target) {
		// Searches from the window's decor view, covering the whole activity hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TopicsInAlbumActivity_ViewBinding(TopicsInAlbumActivity target, View source) {
		this.target = target;

		// Throws if the id is missing from the layout or the view is not a
		// `PullToRefreshRecyclerView`.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullToRefreshRecyclerView.class);
	}

	@Override
	public void unbind() {
		TopicsInAlbumActivity target = this.target;
		// The target is nulled on the first unbind, so a second call throws instead of silently
		// succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
