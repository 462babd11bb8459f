package com.cytevan.core.support.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.support.R;
import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 文本相关
 */
public final class XTextUtil {
    private XTextUtil() {
    }

    /**
     * Null or no characters. Boxed, as callers may call booleanValue() on it.
     */
    public static Boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static Boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Returns defaultText when text is empty, else text itself.
     */
    public static String isEmpty(String text, String defaultText) {
        return isEmpty(text) ? defaultText : text;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Joins the items with separator between them; null or no items give "".
     */
    public static String splice(List<String> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (String item : items) {
                if (!first) {
                    builder.append(separator);
                }
                first = false;
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static String splice(String[] items, String separator) {
        return splice(items == null ? null : java.util.Arrays.asList(items), separator);
    }

    /**
     * 需要哪几个字改变字号: characters m (inclusive) to n (exclusive) get size in dip. An invalid
     * range leaves textView untouched.
     */
    public static void setSizeText(String text, TextView textView, int size, int m, int n) {
        if (textView == null || text == null || m < 0 || m >= n || n > text.length()) {
            return;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        ss.setSpan(new AbsoluteSizeSpan(size, true), m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * 需要哪几个字变色: characters m (inclusive) to n (exclusive) take the colour resource.
     */
    public static SpannableStringBuilder setColorText(Context context, String text, int m, int n, int colorRes) {
        SpannableStringBuilder ss = new SpannableStringBuilder(text == null ? "" : text);
        if (m >= 0 && m < n && n <= ss.length()) {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Like setColorText, with the coloured characters underlined too.
     */
    public static SpannableStringBuilder setUnderColorlineText(Context context, String text, int start, int end, int colorRes) {
        SpannableStringBuilder ss = setColorText(context, text, start, end, colorRes);
        if (start >= 0 && start < end && end <= ss.length()) {
            ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Colours every occurrence of keyword in text.
     */
    public static SpannableString convertKeywordColorSpan(String text, String keyword, int colorRes) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(keyword)) {
            return ss;
        }
        int color = XResourcesUtil.getColor(colorRes);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        return ss;
    }

    /**
     * Drops the "不限" (no limit) part that the region pickers add, e.g. "北京 不限" gives "北京".
     */
    public static String replaceChinaRegionUnlimitedAreaFied(String region) {
        if (region == null) {
            return "";
        }
        return region.replace(" 不限", "").replace("不限", "").trim();
    }

    /**
     * Reads the whole stream as UTF-8 lines joined by '\n' and closes it; null on a read error.
     */
    public static String readTextFile(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    builder.append('\n');
                }
                first = false;
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return builder.toString();
    }

    /**
     * A tappable span in the main colour, without underline. The TextView needs a link movement
     * method for taps to reach it.
     */
    public static class ColorSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        public ColorSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(AppContextHelper.getContext(), R.color.main_color));
            ds.setUnderlineText(false);
        }
    }
}
