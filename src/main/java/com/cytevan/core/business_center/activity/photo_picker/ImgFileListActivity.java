/*
 * Shows the pictures the media store lists whose files exist, newest first, in a grid. Taps select
 * or unselect pictures up to a limit. initAllData works out the limit from the two extras, reads
 * the paths synchronously, then sets the adapter and the done label. toggle is the one place the
 * selection changes, and it refreshes both the grid and the counter. The done button returns the
 * selection in tap order.
 */
package com.cytevan.core.business_center.activity.photo_picker;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择图片
 * Started by TakePhotosUtil.takePhotosByAlbum. "thisSize" is the number of pictures the caller
 * already has and "imageSize" the most it takes, so at most imageSize - thisSize pictures can be
 * picked here (at least one). The chosen paths go back in the "files" extra with RESULT_OK.
 */
public class ImgFileListActivity extends BusinessBaseActivity {
    private GridView gvImages;
    private TextView tvDone;
    /**
     * imagePaths backs the grid positions. selectedPaths holds the chosen paths in the order they
     * were tapped and is what the done button returns.
     */
    private final List<String> imagePaths = new ArrayList<>();
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * Starts at 1 and is replaced in initAllData, before the grid has an adapter to tap.
     */
    private int maxCount = 1;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.imgfilelist_activity;
    }

    @Override
    public void findViewByIds() {
        gvImages = (GridView) findViewById(R.id.gv_imgfilelist_images);
        tvDone = (TextView) findViewById(R.id.tv_imgfilelist_done);
    }

    @Override
    public void initListener() {
        gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Grid positions index imagePaths directly, as the adapter does.
                toggle(imagePaths.get(position));
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Finishing needs at least one picture; an empty pick only shows a toast.
                if (selectedPaths.isEmpty()) {
                    XToastUtil.showToast("请选择图片");
                    return;
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("files", selectedPaths));
                finish();
            }
        });
    }

    @Override
    public void initAllData() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("相册");
        }
        int thisSize = getIntent().getIntExtra("thisSize", 0);
        int imageSize = getIntent().getIntExtra("imageSize", 0);
        // For example, imageSize 9 and thisSize 7 allow 2 more. Missing extras give 0 - 0, and a
        // caller already at or over its limit gives zero or less; both are raised to 1.
        maxCount = Math.max(1, imageSize - thisSize);
        // Paths are loaded before the adapter is made, so its first getCount sees them.
        loadImages();
        adapter = new ImageAdapter();
        gvImages.setAdapter(adapter);
        updateDoneText();
    }

    private void toggle(String path) {
        // A selected path is removed whatever the count. A new one is added only while under
        // maxCount; otherwise a toast is shown and nothing is redrawn.
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else if (selectedPaths.size() < maxCount) {
            selectedPaths.add(path);
        } else {
            XToastUtil.showToast("最多只能选择" + maxCount + "张图片");
            return;
        }
        adapter.notifyDataSetChanged();
        updateDoneText();
    }

    private void updateDoneText() {
        // Shows the picked count over maxCount, such as 完成(1/2).
        tvDone.setText("完成(" + selectedPaths.size() + "/" + maxCount + ")");
    }

    /**
     * Reads the pictures of the media store, newest first, keeping only files that exist.
     */
    private void loadImages() {
        imagePaths.clear();
        Cursor cursor = null;
        try {
            // DATE_ADDED DESC puts the newest pictures first, and only the DATA column with the
            // file path is asked for.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    // Rows whose path is null or whose file no longer exists are skipped.
                    if (path != null && new File(path).exists()) {
                        imagePaths.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // Any query failure is only logged, and the paths read so far stay.
            XLogUtil.log().e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty album still opens the screen, with a toast.
        if (imagePaths.isEmpty()) {
            XToastUtil.showToast("相册中没有图片");
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public String getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Item views are reused. The check mark is set again on each bind, so a reused cell
            // does not keep another picture's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.imgfilelist_item, parent, false);
            }
            ImageView ivImage = (ImageView) convertView.findViewById(R.id.iv_imgfilelist_item_image);
            ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_imgfilelist_item_check);
            String path = getItem(position);
            ImageLoaderUtil.getInstance().displayImage("file://" + path, ivImage);
            ivCheck.setSelected(selectedPaths.contains(path));
            return convertView;
        }
    }
}
