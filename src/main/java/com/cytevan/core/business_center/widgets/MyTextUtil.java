/*
 * Static text helpers for the business screens. Some build spans for colour, size, underline and
 * inline face images. Others rewrite HTML for a WebView: face codes become base64 images,
 * app_route attributes become JS bridge onclick calls, and video elements become a poster with a
 * play icon. Face matching in both the span and HTML paths comes from buildFacePattern, which
 * reads XFacesUtil's mFacesText. The index of the matched text in that list selects the same index
 * in faceModels, so the two lists must stay aligned. The pinyin helpers are instance methods built
 * on pinyin4j.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.ImageUtils;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.support.utils.VerticalImageSpan;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class MyTextUtil {

    /**
     * Removes the " 不限" placeholder (with its leading space), "请选择" and "暂不知道" wherever they
     * appear. An empty or null input gives "".
     */
    public static String replaceChinaRegionUnlimitedAreaFied(String selectedState) {
        String state = "";
        if (!XTextUtil.isEmpty(selectedState).booleanValue()) {
            state = selectedState.replace(" 不限", "")
                    .replace("请选择", "")
                    .replace("暂不知道", "");
        }
        return state;
    }

    /**
     * 需要哪几个字变成主色
     *
     * @param context
     * @param text    需要更改的文本
     * @param m       第m个字要变成主色
     * @param n       第n个字后变成正常颜色
     */
    public static SpannableStringBuilder setColorText(Context context, String text, int m, int n) {
        // Fixes the highlight colour to R.color.main_color.
        return XTextUtil.setColorText(context,text,m,n,R.color.main_color);
    }

    /**
     * Colours string i with allColor[i], so allColor needs at least list.size() entries. Every
     * piece, the last included, is followed by three spaces; for example ["a","bc"] gives "a   bc
     * ".
     */
    public static SpannableStringBuilder setColorTexts(Context context, List<String> list, int[] allColor) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            SpannableStringBuilder ss = new SpannableStringBuilder(list.get(i));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(allColor[i]));
            // EXCLUSIVE_INCLUSIVE lets text typed at the end of a piece take its colour.
            ss.setSpan(redSpan, 0, list.get(i).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.append(ss);
            ssb.append("   ");
        }
        return ssb;
    }

    /**
     * 需要哪几个字改变字号
     *
     * @param context
     * @param text    需要更改的文本
     * @param size    字号（dip）
     * @param m       第m个字开始改变字号
     * @param n       第n个字后恢复正常字号
     */
    public static void setSizeText(Context context, String text, TextView textView, int size, int m, int n) {
        // Invalid input returns without touching the TextView, which keeps its old text. n must
        // not exceed text.length(), or setSpan throws.
        if (textView == null || text == null ||
                m < 0 || n < 0 || m == n) return;
        if (m >= n) return;
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        // true makes size a dip value rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        ss.setSpan(sizeSpan, m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * The largest value with 1 to 9 digits, then Integer.MAX_VALUE as a sentinel, so the loop
     * always ends by index 9.
     */
    final static int[] digitLimits = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE };
    public static int sizeOfInt(int x) {
        for (int i = 0; ; i++) {
            // Returns at the first limit not below x. For x = 100, 9 and 99 fail and 999 passes at
            // i = 2, giving 3. Any negative x returns 1.
            if (x <= digitLimits[i]) {
                return i + 1;
            }
        }
    }

    public static void setUnderColorlineText(Context context, String text,TextView textView, int start, int end) {
        textView.setText(XTextUtil.setUnderColorlineText(context, text, start, end, R.color.main_color));
    }

    public String readTextFile(InputStream inputStream) {
        return XTextUtil.readTextFile(inputStream);
    }

    public String getCharacterPinYin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String[] pinyin = null;
        try {
            // With tones dropped, a polyphonic character still yields several readings, and only
            // the first is kept.
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // A null array, whether from the library or the caught exception, makes the method return
        // null.
        if (pinyin != null) {
            return pinyin[0];
        }
        return null;
    }

    public String getStringPinYin(String str) {

        StringBuilder sb = new StringBuilder();
        String tempPinyin = null;
        for (int i = 0; i < str.length(); ++i) {
            // Readings are joined with no separator, and a character with no reading is appended
            // unchanged.
            tempPinyin = getCharacterPinYin(str.charAt(i));
            if (tempPinyin == null) {
                // 如果str.charAt(i)非汉字，则保持原样
                sb.append(str.charAt(i));
            } else {
                sb.append(tempPinyin);
            }
        }
        return sb.toString();
    }

    private static Pattern buildFacePattern() {
        // The capacity is only a starting size. The pattern is rebuilt on every call, so changes
        // to mFacesText take effect at once.
        final StringBuilder patternString = new StringBuilder(XFacesUtil.getInstance().mFacesText.size() * 3);
        patternString.append('(');
        for (int i = 0; i < XFacesUtil.getInstance().mFacesText.size(); i++) {
            // Quoting makes each face text literal, so characters such as brackets are not read as
            // regex syntax. In the alternation, the earlier entry wins when one face text is a
            // prefix of another.
            patternString.append(Pattern.quote(XFacesUtil.getInstance().mFacesText.get(i)));
            patternString.append('|');
        }
        // Replace the last | with a ), and compile the pattern
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    /**
     * 将ChartSequence转换为可输出的带表情的ChartSequence
     * @param text 源语句
     * @return 可输出的语句
     */
    static public CharSequence replace(CharSequence text, TextView textView) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            Pattern pattern = buildFacePattern();
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                // The matched text's index in mFacesText picks the matching faceModels entry.
                int resId = XFacesUtil.getInstance().faceModels.get(XFacesUtil.getInstance().mFacesText.indexOf(matcher.group())).getId();
                Drawable d = BusinessApp.getInstance().getResources().getDrawable(resId);
                if (d != null) {
                    int size = 0;
                    if(textView != null){
                        // The image is a square the height of the view's text, or R.dimen.dp15
                        // when no view is given.
                        size = (int) textView.getTextSize();
                    }else{
                        size = (int)XResourcesUtil.getDimension(R.dimen.dp15);
                    }
                    d.setBounds(0, 0, size, size);
                    VerticalImageSpan imageSpan = new VerticalImageSpan(d);
                    // The span covers the face code, so the characters stay in the text but are
                    // drawn as the image.
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * 将ChartSequence转换为可输出的带表情的ChartSequence
     * @param text 源语句
     * @return 可输出的语句
     */
    static public CharSequence replace(CharSequence text) {
        // Passing no view makes images use the R.dimen.dp15 size.
        return replace(text, null);
    }

    /**
     * 转换html中需要替换的路由、表情和视频
     */
    public static String replaceHtml(String html, ReplaceHtmlType type) {
        StringBuilder replaceString = new StringBuilder();
        String newContent;
        // Empty input returns "", not null.
        if (XTextUtil.isEmpty(html)) {
            newContent = "";
        } else {
            newContent = html;
            switch (type) {
                case face:
                    if(Util.isPad(BusinessApp.getInstance())){
                        // On tablets, inline 14px font sizes are enlarged to 18px before the faces
                        // are inserted.
                        newContent = newContent.replaceAll("font-size: 14px", "font-size: 18px");
                    }
                    Pattern pattern = buildFacePattern();
                    // The matcher keeps scanning the string it was created on. String.replace
                    // swaps every copy of a face at once, so a face that repeats later finds
                    // nothing more to replace.
                    Matcher matcher = pattern.matcher(newContent);
                    while (matcher.find()) {
                        int resId = XFacesUtil.getInstance().faceModels.get(XFacesUtil.getInstance().mFacesText.indexOf(matcher.group())).getId();
                        Bitmap bitmap = ImageUtils.getResourceToBitmap(resId);
                        if (bitmap != null) {
                            replaceString.setLength(0);
                            replaceString.append("<img style=\"width:20px;height:20px\" src=\"data:image/png;base64,");
                            replaceString.append(ImageLoaderUtil.getBase64FromBitmap(bitmap, Bitmap.CompressFormat.PNG, 100).intern());
                            replaceString.append("\"/>");
                            newContent = newContent.replace(matcher.group(), replaceString.toString());
                            if (!bitmap.isRecycled()) {
                                // Each bitmap is recycled right after encoding, since its base64
                                // text is all that is needed.
                                bitmap.recycle();
                            }
                        }
                    }
                    break;
                case appRoute:
                case img:
                    // For example, app_route="a/b" becomes
                    // onclick="LorroroJSBridge.callHandler('appRoute','{&#34;app_route&#34;:&#34;a/b&#34;}')".
                    matcher = Pattern.compile("app_route=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE).matcher(newContent);
                    while (matcher.find()) {
                        replaceString.setLength(0);
                        replaceString.append("onclick=\"LorroroJSBridge.callHandler('appRoute',");
                        // Quotes inside the JSON are written as &#34; so they do not close the
                        // onclick attribute.
                        replaceString.append("'" + "{&#34;app_route&#34;:&#34;" + (matcher.groupCount() > 0 ? matcher.group(1) : "") + "&#34;}" + "'");
                        replaceString.append(")\"");
                        newContent = newContent.replace(matcher.group(), replaceString.toString());
                    }
                    break;
                case video:
                    // The play icon is encoded once and shared by every video in the page.
                    String playPath = ImageLoaderUtil.getBase64FromBitmap(ImageUtils.getResourceToBitmap(R.drawable.video_play), Bitmap.CompressFormat.PNG, 90).intern();

                    // This matches from "<video " to the first closing tag. Because '.' does not
                    // match line breaks here, a video element spread over several lines is left
                    // unchanged.
                    Pattern pattern_video = Pattern.compile("<(video) ((?!<\\/video>).)*<\\/video>", Pattern.CASE_INSENSITIVE);
                    String coverUri;
                    Matcher m_video = pattern_video.matcher(newContent);
                    while (m_video.find()) {
                        String slPlayUri = "";
                        coverUri = null;
                        Matcher uriMatcher = Pattern.compile(" src=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE).matcher(m_video.group());
                        if (uriMatcher.find()) {
                            slPlayUri = uriMatcher.group(1).intern();
                        }
                        Matcher m = Pattern.compile(" poster=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE).matcher(m_video.group());
                        if (m.find() && !XTextUtil.isEmpty(m.group(1))) {
                            coverUri = m.group(1).intern();
                        }
                        // A video without a non-empty poster ends the loop, leaving it and every
                        // later video element unchanged.
                        if (coverUri == null) {
                            break;
                        }
                        // The play icon is centred with negative margins of half its size. For
                        // example, 30 dp at density 2 is 60 px, giving margin -30px 0 0 -30px.
                        int playImageSize = XDensityUtil.dp2px(30);
                        replaceString.setLength(0);
                        replaceString.append("<div style=\"position:relative;float:left;width:100%\"");
                        replaceString.append(" onclick=\"LorroroJSBridge.videoPlay('").append(slPlayUri).append("')\">");
                        replaceString.append("<img style=\"width:100%\"").append(" src=").append(coverUri + " />");
                        replaceString.append("<img style=\"position:absolute;top:50%;left:50%;margin:-");
                        replaceString.append(playImageSize / 2).append("px 0 0 -").append(playImageSize / 2);
                        replaceString.append("px;width:").append(playImageSize).append("px;height:").append(playImageSize).append("px;\"");
                        replaceString.append(" src=\"data:image/png;base64,").append(playPath).append("\" />");
                        replaceString.append("</div>");
                        newContent = newContent.replace(m_video.group(), replaceString.toString());
                    }
                    break;
            }
        }
        return newContent;
    }

    /**
     * 转换html中需要替换的路由、表情和视频
     */
    public static String replaceHtml(String html, boolean appRoute, boolean face, boolean video) {
        String newContent;
        // Face, route and video passes run in that order, each on the previous output. With every
        // flag false, the input, even null, is returned as is.
        newContent = face ? replaceHtml(html, ReplaceHtmlType.face) : html;
        newContent = appRoute ? replaceHtml(newContent, ReplaceHtmlType.appRoute) : newContent;
        newContent = video ? replaceHtml(newContent, ReplaceHtmlType.video) : newContent;
        return newContent;
    }

    public static String getAppendString(List<String> strings, String split) {
        StringBuilder builder = new StringBuilder();
        for (String string : strings) {
            builder.append(string).append(split);
        }
        if (builder.length() > 0 && XTextUtil.isNotEmpty(split)) {
            // This deletes one character where the last separator starts. For example, ["a","b"]
            // with "," builds "a,b," and leaves "a,b".
            builder.deleteCharAt(builder.length() - split.length());
        }
        return builder.toString();
    }

    /**
     * img is handled by the same case as appRoute in replaceHtml.
     */
    private enum  ReplaceHtmlType{
        appRoute, // 替换路由
        face, // 替换普通表情
        video, // 替换视频
        img
    }
}
