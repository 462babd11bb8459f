/*
 * Parses emoticon definitions from a bundled XML asset once, into a flat list of face models, a
 * parallel list of their bracketed texts and a list of visible groups. The static replace methods
 * compile those texts into one alternation pattern and lay an image span, sized to the text, over
 * each match. setClickableTextView builds a styled string from text segments with click and colour
 * spans, then runs it through replace. Face bitmaps are cached by face name through soft
 * references and decoded again once the garbage collector drops them.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ClickableTextModel;
import com.cytevan.core.business_center.models.community.FaceGroupModel;
import com.cytevan.core.business_center.models.community.FaceModel;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.support.utils.VerticalImageSpan;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XFacesUtil {
    /**
     * Every face from every group, hidden or not, in file order; after a complete parse index i
     * here matches index i of mFacesText, which replace relies on.
     */
    public List<FaceModel> faceModels = new ArrayList<>();
    public List<String> mFacesText = new ArrayList<>();
    /**
     * Groups whose integer-array lacked gone="1", each with its icon resource id.
     */
    public List<FaceGroupModel> emojiLists = new ArrayList<>();
    /**
     * Bitmap cache keyed by bracketed face name; an entry is replaced when its soft reference has
     * been cleared.
     */
    public ArrayMap<String, SoftReference<Bitmap>> mFaceCache = new ArrayMap<>();

    /**
     * The holder class delays creating the singleton, and so parsing the asset, until the first
     * getInstance call; class initialization runs it once.
     */
    private static class InstanceHolder {
        private static XFacesUtil INSTANCE = new XFacesUtil();
    }

    public static XFacesUtil getInstance() {
        return XFacesUtil.InstanceHolder.INSTANCE;
    }

    private XFacesUtil() {
        loadFaces(BusinessApp.getInstance(), "faces.xml");
    }

    public static CharSequence replace(CharSequence text) {
        return replace(text, null);
    }

    public static CharSequence replace(CharSequence text, TextView textView) {
        try {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            Pattern emojiPatterns = buildFacePattern();
            Matcher matcher = emojiPatterns.matcher(text);
            while (matcher.find()) {
                // The matched text's position in mFacesText indexes faceModels; an unknown match
                // gives -1, which throws and makes the catch return the original text with no
                // spans at all.
                int localEmojiId = getInstance().faceModels.get(getInstance().mFacesText.indexOf(matcher
                        .group())).getId();
                Resources res = BusinessApp.getInstance().getResources();
                Drawable imageDrawable = res.getDrawable(localEmojiId);
                if (imageDrawable != null) {
                    int size = 0;
                    // With a TextView the image matches its text size in pixels; otherwise the
                    // dp15 dimension is used.
                    if (textView != null) {
                        size = (int) textView.getTextSize(); // 字号大小
                    } else {
                        size = (int) XResourcesUtil.getDimension(R.dimen.dp15); // 字号大小
                    }
                    // 调整表情图片大小
                    imageDrawable.setBounds(0, 0, size, size);
                    VerticalImageSpan imageSpan;
                    imageSpan = new VerticalImageSpan(imageDrawable);
                    // The span covers exactly the matched text, e.g. "[smile]" at 4..11, so the
                    // characters stay in the string but draw as the image.
                    spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return spannableString;
        } catch (Exception e) {
            return text;
        }
    }

    private static Pattern buildFacePattern() {
        // Builds (q1|q2|...) with each text literal-quoted, so the brackets in "[smile]" are not
        // read as a character class.
        StringBuilder patternString = new StringBuilder(getInstance().mFacesText.size() * 3);
        patternString.append('(');
        for (int i = 0; i < getInstance().mFacesText.size(); i++) {
            patternString.append(Pattern.quote(getInstance().mFacesText.get(i)));
            patternString.append('|');
        }
        // Overwrites the trailing '|' with ')'. With no faces loaded the '(' itself is
        // overwritten, giving ")", which fails to compile.
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    public static void setClickableTextView(Context context, ClickPreventableTextView clickPreventableTextView, List<ClickableTextModel> clickableTextModels) {
        if (clickableTextModels == null || clickableTextModels.isEmpty())
            return;
        SpannableStringBuilder stringSpan = new SpannableStringBuilder();
        int size = clickableTextModels.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(clickableTextModels.get(i).getText()))
                continue;
            stringSpan.append(clickableTextModels.get(i).getText()); //跟上要显示的字符串
            String url = clickableTextModels.get(i).getAppRoute();
            if (!TextUtils.isEmpty(url)) {
                int length = stringSpan.length();
                // The click span covers only the segment just appended: texts "ab" then "cde" give
                // spans 0..2 and 2..5.
                int start = length - clickableTextModels.get(i).getText().length();
                stringSpan.setSpan(getClickableSpan(context, url), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stringSpan.append("");
        }
        // The second pass adds colour spans over the same offsets; pos and length advance together
        // by each text's length, and empty texts add zero, so offsets stay aligned with the first
        // pass.
        for (int i = 0, pos = 0, length = 0; i < size; i++) {
            if (pos >= stringSpan.length()) {
                //当前位置大于文本长度就直接跳出循环
                break;
            }
            if (clickableTextModels.get(i).getText() == null)
                continue;
            int color = clickableTextModels.get(i).getColor();
            stringSpan.setSpan(new ForegroundColorSpan(XResourcesUtil.getColor(color)), pos, length + clickableTextModels.get(i).getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置颜色
            pos += clickableTextModels.get(i).getText().length();  //统计当下长度
            length += clickableTextModels.get(i).getText().length();
        }
        // Face codes inside the segments become images too, since the finished string goes through
        // replace.
        clickPreventableTextView.setText(XFacesUtil.replace(stringSpan));
        clickPreventableTextView.setFocusable(true);
        clickPreventableTextView.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
    }

    public static TextViewClickableSpan getClickableSpan(final Context context, final String url) {
        return new TextViewClickableSpan(context, url);
    }

    void loadFaces(Context context, String filename) {
        // Returns at once with no context, or when all three lists already hold entries, so a
        // repeated call does not duplicate them.
        if (null == context || (!faceModels.isEmpty() && !emojiLists.isEmpty() && !mFacesText.isEmpty())) {
            return;
        }
        int resId = 0;
        int state = 0;
        InputStream ins = null;
        List<FaceModel> emojis = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            ins = context.getAssets().open(filename);
            parser.setInput(ins, "UTF-8");
            int event = parser.getEventType(); // 产生第一个事件
            String name;
            String type;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT: // 判断当前事件是否是文档开始事件
                        break;
                    case XmlPullParser.START_TAG: // 判断当前事件是否是标签元素开始事件
                        name = parser.getName(); // 获取解析器当前指向的元素的名称
                        // Each integer-array opens a group: a new list, hidden when gone="1", with
                        // its icon reference resolved to a resource id.
                        if ("integer-array".equals(name)) {
                            emojis = new ArrayList<>();
                            emojis.clear();
                            type = parser.getAttributeValue(null, "gone");
                            if ("1".equals(type)) {//1 为隐藏状态
                                state = 1;
                            }
                            type = parser.getAttributeValue(null, "icon");
                            resId = resolveResourceId(context, type);
                        } else if ("item".equals(name)) {
                            type = parser.getAttributeValue(null, "name");
                            // An item's name attribute becomes the text, e.g. name="smile" gives
                            // "[smile]"; nextText reads its drawable reference and moves the
                            // parser to the item's end tag.
                            emojis.add(new FaceModel("[" + type + "]", resolveResourceId(context, parser.nextText())));
                            mFacesText.add("[" + type + "]");
                        }

                        break;
                    case XmlPullParser.END_TAG: // 判断当前事件是否是标签元素结束事件
                        name = parser.getName(); // 获取解析器当前指向的元素的名称
                        if ("integer-array".equals(name)) {
                            if (emojis != null) {
                                //所有的添加 concat
                                faceModels.addAll(emojis);
                                if (state == 0) {
                                    emojiLists.add(new FaceGroupModel(resId, emojis));
                                }
                                resId = 0;
                                state = 0;
                            }
                        }
                        break;
                }
                event = parser.next(); // 进入下一个元素并触发相应事件
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    int resolveResourceId(Context context, String resUrl) {
        if (resUrl != null) {
            // Example: "@drawable/face_01" becomes ["drawable", "face_01"] and is looked up as
            // name face_01 of type drawable in the package named in the call; getIdentifier gives
            // 0 when nothing matches.
            String resLoc[] = resUrl.replace("@", "").split("\\/");
            return context.getResources().getIdentifier(resLoc[1], resLoc[0], "com.melnerix.xmrzr");
        }
        return 0;
    }

    public Bitmap getFaceBitmap(FaceModel locEmoji) {
        Bitmap bitmap = null;
        try {
            // A cached entry is used only while its soft reference still holds the bitmap;
            // otherwise the bitmap is decoded again and the entry replaced.
            if (mFaceCache.containsKey(locEmoji.getFaceName())) {
                SoftReference<Bitmap> ref = mFaceCache.get(locEmoji.getFaceName());
                bitmap = ref.get();
                if (bitmap != null) {
                    return bitmap;
                }
            }
            bitmap = XResourcesUtil.getResourceToBitmap(locEmoji.getId());
            mFaceCache.put(locEmoji.getFaceName(), new SoftReference<>(bitmap));
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

}
