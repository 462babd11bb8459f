package com.cytevan.core.business_center.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 作品搜索的分类标签：甲型、风格、颜色. The tag arrays fill the photo-tag check boxes (6 shapes,
 * 9 styles, 13 colors, one box each); the text lists fill the search filter popups, each led by its
 * label's default text (findshare_sort_shape, findshare_sort_color), which the popup shows as "全部".
 */
public class SearchClassifyUtil {

    public static final String[] shapeTag = {"方形", "方圆形", "圆形", "椭圆形", "尖形", "梯形"};

    public static final String[] styleTag = {"简约", "可爱", "日系", "欧美", "复古", "新娘", "法式", "渐变", "手绘"};

    public static final String[] colorTag = {"红色", "粉色", "橙色", "黄色", "绿色", "蓝色", "紫色", "棕色", "黑色", "白色", "灰色", "金色", "银色"};

    public static final List<String> shapeText = withAll("美甲美足", shapeTag);

    public static final List<String> colorText = withAll("颜色", colorTag);

    private SearchClassifyUtil() {
    }

    private static List<String> withAll(String all, String[] tags) {
        List<String> list = new ArrayList<>();
        list.add(all);
        list.addAll(Arrays.asList(tags));
        return list;
    }
}
