/*
 * Shows the image named by the host activity's intent above three groups of tag checkboxes, and
 * tracks which tags the user picks: at most one shape, up to two styles and up to three colors.
 * Each group keeps a Boolean vector of selections and a count. Click listeners update both, and
 * once a group reaches its cap they fade and disable that group's unchosen boxes until one is
 * cleared. initTags builds the tag list and saves the vectors and counts into the _temp copies.
 * reSet later restores the checkboxes from that saved state, so initTags must run at least once
 * before reSet.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.SearchClassifyUtil;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PhotoTagFragment extends BaseFragment {
    public static final String TAG = "PhotoTagFragment";
    @BindView(R.id.main_rl)
    RelativeLayout rlMain;
    @BindView(R.id.sv_img)
    ImageView mLyimg;
    /**
     * Counts of the currently selected tags in each group, which getTagsCount adds up.
     * ColorCount_temp, like the private _temp fields, holds the value saved by initTags for reSet.
     */
    public int ShapeCount = 0, StyleCount = 0, ColorCount = 0, ColorCount_temp = 0;
    /**
     * Checkbox ids by index. The loops index them up to SearchClassifyUtil.shapeTag.length, so
     * that array may hold at most six entries; the same rule applies to StyleId (nine) and ColorId
     * (thirteen).
     */
    private int[] ShapeId = new int[] { R.id.shape1, R.id.shape2, R.id.shape3, R.id.shape4, R.id.shape5, R.id.shape6 };
    private int ShapeCount_temp = 0;
    /**
     * Index i is true when shape box i is selected; the _temp vector is the copy saved by
     * initTags.
     */
    private Vector<Boolean> Shape_bs = new Vector<Boolean>();
    private Vector<Boolean> Shape_bs_temp = new Vector<Boolean>();

    private int[] StyleId = new int[] { R.id.style1, R.id.style2, R.id.style3, R.id.style4, R.id.style5, R.id.style6, R.id.style7, R.id.style8, R.id.style9 };
    private int StyleCount_temp = 0;
    private Vector<Boolean> Style_bs = new Vector<Boolean>();
    private Vector<Boolean> Style_bs_temp = new Vector<Boolean>();

    private int[] ColorId = new int[] { R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6, R.id.color7, R.id.color8, R.id.color9, R.id.color10,
            R.id.color11, R.id.color12, R.id.color13 };
    private Vector<Boolean> Color_bs = new Vector<Boolean>();
    private Vector<Boolean> Color_bs_temp = new Vector<Boolean>();
    private List<String> tags = new ArrayList<String>();
    /**
     * shake plays on an accepted toggle, alpha plays when a cap fades and disables a box, and
     * alpha1 plays when such a box is enabled again.
     */
    private Animation shake, alpha, alpha1;
    private TextView mTitle;
    /**
     * Index of the shape chosen most recently, used to uncheck it when another shape is picked. It
     * starts at 0 and is not cleared when that shape is deselected.
     */
    private int lastShape = 0;
    private String path = "";
    /**
     * While false, initTags appends to the _temp vectors; while true, it overwrites them by index.
     */
    private boolean mReset = false;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.phototagactivity_main;
    }

    @Override
    public void findIdByView(View view) {
        shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake_y);
        alpha = AnimationUtils.loadAnimation(mActivity, R.anim.tag_bg_alpha);
        alpha1 = AnimationUtils.loadAnimation(mActivity, R.anim.tag_bg_alpha1);
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTagsCount() {
        // Example: one shape, two styles and one color give 4.
        return ShapeCount + StyleCount + ColorCount;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        initShape();
        initStyle();
        initColor();
        applyBlur();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null if the intent has no imagePath extra; the value is passed unchanged to
        // ImageLoaderUtil in applyBlur.
        path = activity.getIntent().getStringExtra("imagePath");

    }

    /**
     * Counts are restored first because reInitStyle and reInitColor read them to decide whether to
     * fade the unchosen boxes again.
     */
    public void reSet() {
        ShapeCount = ShapeCount_temp;
        StyleCount = StyleCount_temp;
        ColorCount = ColorCount_temp;
        reInitShape();
        reInitStyle();
        reInitColor();
    }

    private void reInitColor() {
        for (int i = 0; i < SearchClassifyUtil.colorTag.length; i++) {
            CheckBox checkbox = (CheckBox) mView.findViewById(ColorId[i]);
            Color_bs.setElementAt(Color_bs_temp.elementAt(i), i);
            checkbox.setChecked(Color_bs_temp.elementAt(i));
            // A box left disabled by a cap is enabled again with alpha1, so the fade is cleared
            // before the cap check below reapplies it.
            if (!checkbox.isClickable()) {
                checkbox.startAnimation(alpha1);
                checkbox.setClickable(true);
            }
        }
        // Three saved colors means the cap was active, so the unchosen color boxes are faded and
        // disabled again.
        if (ColorCount == 3) {
            doAlpha(Color_bs, ColorId);
        }
    }

    private void reInitStyle() {
        for (int i = 0; i < SearchClassifyUtil.styleTag.length; i++) {
            CheckBox checkbox = (CheckBox) mView.findViewById(StyleId[i]);
            Style_bs.setElementAt(Style_bs_temp.elementAt(i), i);
            checkbox.setChecked(Style_bs_temp.elementAt(i));
            if (!checkbox.isClickable()) {
                checkbox.startAnimation(alpha1);
                checkbox.setClickable(true);
            }
        }
        // Two saved styles means the style cap was active.
        if (StyleCount == 2) {
            doAlpha(Style_bs, StyleId);
        }
    }

    private void reInitShape() {
        for (int i = 0; i < SearchClassifyUtil.shapeTag.length; i++) {
            CheckBox checkbox = (CheckBox) mView.findViewById(ShapeId[i]);
            Shape_bs.setElementAt(Shape_bs_temp.elementAt(i), i);
            checkbox.setChecked(Shape_bs_temp.elementAt(i));
            // Shapes have no fade, so only lastShape needs to be resynced; if no shape was saved,
            // lastShape keeps its current value.
            if (Shape_bs_temp.elementAt(i)) {
                lastShape = i;
            }
        }
    }

    private void applyBlur() {
        ImageLoaderUtil.getInstance().displayImage(path, mLyimg);
    }

    // 显示Shape,初始化各参数
    private void initShape() {
        for (int i = 0; i < SearchClassifyUtil.shapeTag.length; i++) {
            Shape_bs.add(false);
            final CheckBox checkbox = (CheckBox) mView.findViewById(ShapeId[i]);
            // The tag carries the index, so the listener can find this box's slot in Shape_bs and
            // ShapeId.
            checkbox.setTag(i);
            checkbox.setChecked(false);
            checkbox.setText(SearchClassifyUtil.shapeTag[i]);
            checkbox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    checkbox.startAnimation(shake);
                    int currentCheck = (Integer) v.getTag();
                    // 判断是否已经被选中
                    if (!Shape_bs.elementAt(currentCheck)) {
                        // 的到上一个被选中的类型并设置成未选中
                        if (lastShape != currentCheck) {
                            // Keeps the choice single: the previous shape's box and slot are
                            // cleared. This is skipped when lastShape equals the clicked index, as
                            // on a first click on shape 0.
                            CheckBox lastCheck = (CheckBox) mView.findViewById(ShapeId[lastShape]);
                            lastCheck.setChecked(false);
                            Shape_bs.setElementAt(false, lastShape);
                        }
                        Shape_bs.setElementAt(!Shape_bs.elementAt(currentCheck), currentCheck);
                        lastShape = currentCheck;
                        // Set rather than incremented, because this branch leaves exactly one
                        // shape selected.
                        ShapeCount = 1;
                    } else {
                        // In this branch the slot is true, so the expression yields false.
                        // Example: shape 2 is selected and clicked again, so it becomes unselected
                        // and ShapeCount drops from 1 to 0.
                        Shape_bs.setElementAt(!Shape_bs.elementAt(currentCheck) ? true : false, currentCheck);
                        ShapeCount--;
                    }
                }
            });
        }
    }

    // 显示Style,初始化各参数
    private void initStyle() {
        for (int i = 0; i < SearchClassifyUtil.styleTag.length; i++) {
            Style_bs.add(false);
            final CheckBox checkbox = (CheckBox) mView.findViewById(StyleId[i]);
            checkbox.setTag(i);
            checkbox.setChecked(false);
            checkbox.setText(SearchClassifyUtil.styleTag[i]);
            checkbox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int currentCheck = (Integer) v.getTag();
                    // 判断是否已经被选中
                    if (!Style_bs.elementAt(currentCheck)) {
                        // 如果count大于1，不能被选中
                        if (StyleCount > 1) {
                            // StyleCount above 1 means two styles are already chosen. The CheckBox
                            // toggled itself on the click, so it is unchecked again and its slot
                            // stays false.
                            checkbox.setChecked(false);
                            Style_bs.setElementAt(false, currentCheck);
                            // 否则，可以被选中
                        } else {
                            checkbox.startAnimation(shake);
                            Style_bs.setElementAt(!Style_bs.elementAt(currentCheck), currentCheck);
                            StyleCount++;
                            // Reaching the cap of two fades and disables every unselected style
                            // box.
                            if (StyleCount == 2) {
                                doAlpha(Style_bs, StyleId);
                            }
                        }
                        // 如果已是被选中状态，可以取消
                    } else {
                        checkbox.startAnimation(shake);
                        if (StyleCount == 2) {
                            // reAlpha runs before the slot is cleared, so it restores only the
                            // boxes the cap had faded and not the one being deselected.
                            reAlpha(Style_bs, StyleId);
                        }
                        Style_bs.setElementAt(!Style_bs.elementAt(currentCheck) ? true : false, currentCheck);
                        StyleCount--;
                    }
                }
            });
        }
    }

    // CheckBox透明显示
    private void doAlpha(Vector<Boolean> bs, int[] Id) {
        // Each box whose slot is false gets the fade and stops accepting clicks until reAlpha or a
        // reInit method enables it again.
        XLogUtil.log().e("bs:" + bs.size() + "id:" + Id.length);
        for (int i = 0; i < bs.size(); i++) {
            if (!bs.elementAt(i)) {
                CheckBox checkBox = (CheckBox) mView.findViewById(Id[i]);
                checkBox.startAnimation(alpha);
                checkBox.setClickable(false);
            }
        }
    }

    // CheckBox恢复不透明显示
    private void reAlpha(Vector<Boolean> bs, int[] Id) {
        XLogUtil.log().e("bs:" + bs.size() + "id:" + Id.length);
        // Mirrors doAlpha: every unselected box in the group is enabled again and plays alpha1.
        for (int i = 0; i < bs.size(); i++) {
            if (!bs.elementAt(i)) {
                CheckBox checkBox = (CheckBox) mView.findViewById(Id[i]);
                checkBox.startAnimation(alpha1);
                checkBox.setClickable(true);
            }
        }
    }

    // 显示Color,初始化各参数
    private void initColor() {
        for (int i = 0; i < SearchClassifyUtil.colorTag.length; i++) {
            Color_bs.add(false);
            final CheckBox checkbox = (CheckBox) mView.findViewById(ColorId[i]);
            checkbox.setTag(i);
            checkbox.setChecked(false);
            checkbox.setText(SearchClassifyUtil.colorTag[i]);
            checkbox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int currentCheck = (Integer) v.getTag();
                    // 判断是否被选中
                    if (!Color_bs.elementAt(currentCheck)) {
                        // 如果个数大于2，不能被选中
                        if (ColorCount > 2) {
                            checkbox.setChecked(false);
                            Color_bs.setElementAt(false, currentCheck);
                            // 否则，可以被选中
                        } else {
                            checkbox.startAnimation(shake);
                            Color_bs.setElementAt(!Color_bs.elementAt(currentCheck), currentCheck);
                            ColorCount++;
                            // Example: with two colors chosen, a third click raises ColorCount to
                            // 3 and fades every other color box.
                            if (ColorCount == 3) {
                                doAlpha(Color_bs, ColorId);
                            }
                        }
                    } else {
                        checkbox.startAnimation(shake);
                        if (ColorCount == 3) {
                            reAlpha(Color_bs, ColorId);
                        }
                        Color_bs.setElementAt(!Color_bs.elementAt(currentCheck) ? true : false, currentCheck);
                        ColorCount--;
                    }
                }
            });
        }
    }

    public void initTags() {
        tags.clear();
        // The counts are saved here so that reSet can return to this state.
        ShapeCount_temp = ShapeCount;
        StyleCount_temp = StyleCount;
        ColorCount_temp = ColorCount;
        // Tags are appended in the order shapes, colors, styles, and within each group in index
        // order.
        for (int i = 0; i < Shape_bs.size(); i++) {
            // setElementAt needs an existing slot, so mReset may be true only after an earlier
            // call made with it false. Each call made while it is false appends n more entries,
            // and reSet reads only the first n.
            if (mReset)
                Shape_bs_temp.setElementAt(Shape_bs.elementAt(i), i);
            else
                Shape_bs_temp.add(Shape_bs.elementAt(i));
            if (Shape_bs.elementAt(i)) {
                tags.add(SearchClassifyUtil.shapeTag[i]);
            }
        }
        for (int i = 0; i < Color_bs.size(); i++) {
            if (mReset)
                Color_bs_temp.setElementAt(Color_bs.elementAt(i), i);
            else
                Color_bs_temp.add(Color_bs.elementAt(i));
            if (Color_bs.elementAt(i)) {
                tags.add(SearchClassifyUtil.colorTag[i]);
            }
        }
        for (int i = 0; i < Style_bs.size(); i++) {
            if (mReset)
                Style_bs_temp.setElementAt(Style_bs.elementAt(i), i);
            else
                Style_bs_temp.add(Style_bs.elementAt(i));
            if (Style_bs.elementAt(i)) {
                tags.add(SearchClassifyUtil.styleTag[i]);
            }
        }
    }

    /**
     * Pass true once the first initTags call has filled the _temp vectors, so that later saves
     * overwrite them in place.
     */
    public void setReset(boolean mReset) {
        this.mReset = mReset;
    }
}
