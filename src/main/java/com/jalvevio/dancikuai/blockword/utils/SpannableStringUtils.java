/*
 * Builds SpannableStringBuilder text for TextViews by finding target substrings with indexOf and
 * attaching color, bold, absolute-size or underline spans over them. Colors come from resource ids
 * through Resources.getColor. The methods differ in how they find targets: the first occurrence,
 * successive occurrences for the varargs and list forms, every occurrence in several casings, or a
 * start position supplied with each target. A target missing from str makes indexOf return -1, and
 * setSpan throws for a negative start, so callers must pass text that occurs.
 */
package com.jalvevio.dancikuai.blockword.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jalvevio.dancikuai.blockword.bean.Span;

import java.util.ArrayList;

/**
 * 创建SpannableString
 */
public class SpannableStringUtils {




    public static void setSpanString(Context context, int start, int end, int textStrRes,
                                     int colorRes, TextView textView) {
        // The range from start to end applies to the resource string and must lie within its
        // length; the result is set on textView directly rather than returned.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(textStrRes));
        int color = context.getResources().getColor(colorRes);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        builder.setSpan(span, start, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public static SpannableStringBuilder getSpanString(Context context, int colorRes,
                                                       String str) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Colors the whole string. With INCLUSIVE_EXCLUSIVE, text later inserted at the start
        // would take the color too, while text appended at the end would not.
        builder.setSpan(span, 0, str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    public static SpannableStringBuilder getSpanString(Context context, int colorRes, int start,
                                                       String str) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Colors from start to the end of str; start must lie between 0 and str.length().
        builder.setSpan(span, start, str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder getImageSpanString(Context context, int colorRes,
                                                            int sizeRes, String firstStr,
                                                            String str) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int start = str.indexOf(firstStr);
        int end = start + firstStr.length();

        return builder;
    }

    public static SpannableStringBuilder getBoldSpanString(String firstStr, String str) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // Only the first occurrence of firstStr is made bold.
        int start = str.indexOf(firstStr);
        int end = start + firstStr.length();
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder getBoldSpanString(int sizeRes, String firstStr, String str) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // sizeRes is used as a plain number, not looked up as a resource. AbsoluteSizeSpan with
        // dip set to true reads it as dp, e.g. 18 gives 18dp, and bold and size share one range.
        int textSize = sizeRes;
        int start = str.indexOf(firstStr);
        int end = start + firstStr.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        builder.setSpan(sizeSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    public static SpannableStringBuilder getSpanString(Context context, int colorRes,
                                                       String str, String... span) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        int start = 0;

        // Each search starts where the previous match ended, so targets must appear in str in the
        // order given. For str "a b a" and targets "a", "a", the spans land at 0–1 and 4–5.
        for (String aSpan : span) {
            start = str.indexOf(aSpan, start);
            int end = start + aSpan.length();
            ForegroundColorSpan span1 = new ForegroundColorSpan(color);
            builder.setSpan(span1, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;
    }

    public static SpannableStringBuilder getEnglishSpanStringAll(Context context, int colorRes,
                                                                 String str, String span) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        int start = 0;

        // Each pass colors every non-overlapping occurrence by resuming at the previous match's
        // end. The isEmpty check matters because indexOf of an empty string returns start itself,
        // so the loop would never advance.
        while (!TextUtils.isEmpty(span)) {
            start = str.indexOf(span, start);
            if (start != -1) {
                int end = start + span.length();
                ForegroundColorSpan span1 = new ForegroundColorSpan(color);
                builder.setSpan(span1, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        // Further passes repeat the search with the first letter uppercased, then all uppercase,
        // then all lowercase, so "apple" also colors "Apple" and "APPLE". Ranges colored by more
        // than one pass get the same color.
        String span2 = StringUtils.upperFirstLetter(span);
        start = 0;
        while (!TextUtils.isEmpty(span2)) {
            start = str.indexOf(span2, start);
            if (start != -1) {
                int end = start + span2.length();
                ForegroundColorSpan span1 = new ForegroundColorSpan(color);
                builder.setSpan(span1, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        String span3 = span.toUpperCase();
        start = 0;
        while (!TextUtils.isEmpty(span3)) {
            start = str.indexOf(span3, start);
            if (start != -1) {
                int end = start + span3.length();
                ForegroundColorSpan span1 = new ForegroundColorSpan(color);
                builder.setSpan(span1, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        String span4 = span.toLowerCase();
        start = 0;
        while (!TextUtils.isEmpty(span4)) {
            start = str.indexOf(span4, start);
            if (start != -1) {
                int end = start + span4.length();
                ForegroundColorSpan span5 = new ForegroundColorSpan(color);
                builder.setSpan(span5, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }


        return builder;
    }

    public static SpannableStringBuilder
    getSpanString(Context context, int colorRes, String str,
                  ArrayList<String> span) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        int start = 0;

        // The same successive-search rule as the varargs overload: each element is searched for
        // after the previous match.
        for (String aSpan : span) {
            start = str.indexOf(aSpan, start);
            int end = start + aSpan.length();
            ForegroundColorSpan span1 = new ForegroundColorSpan(color);
            builder.setSpan(span1, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;
    }


    public static SpannableStringBuilder
    getWordSpellSpanString(Context context, int colorRes, String str,
                           ArrayList<Span> span) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        int start = 0;

        // Each Span is searched for from its own start position, not after the previous match. So
        // the same word can be colored at several chosen places, and list order does not matter.
        for (Span aSpan : span) {

            start = str.indexOf(aSpan.getStr(), aSpan.getStartPosition());
            int end = start + aSpan.getStr().length();
            ForegroundColorSpan span1 = new ForegroundColorSpan(color);
            builder.setSpan(span1, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    public static SpannableStringBuilder getUnderlineSpanString(String str, String... span) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int start = 0;

        for (String aSpan : span) {
            // The same successive search as the varargs getSpanString, but it attaches an
            // underline instead of a color, so no Context is needed.
            start = str.indexOf(aSpan, start);
            int end = start + aSpan.length();
            UnderlineSpan underlineSpan = new UnderlineSpan();
            builder.setSpan(underlineSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;

    }

    /**
     * 获取spanString
     *
     * @param colorRes 需要的变色的文字的颜色
     * @param sizeRes  需要的变色的文字的大小
     * @param firstStr 需要的变色的文字
     * @param str      整个文字
     * @return 最后整理好的spannablestring
     */
    public static SpannableStringBuilder getSpanString(Context context, int colorRes,
                                                       int sizeRes, String firstStr,
                                                       String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = context.getResources().getColor(colorRes);
        int textSize = sizeRes;
        // Color and size (sizeRes read as a raw dp number, as in getBoldSpanString) cover the same
        // first occurrence of firstStr.
        int start = str.indexOf(firstStr);
        int end = start + firstStr.length();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        builder.setSpan(span, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        builder.setSpan(sizeSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private static SpannableStringBuilder getSpanString(Context context, int colorRes,
                                                        int sizeRes, int firstStrRes,
                                                        int strRes) {
        String str = context.getString(strRes);
        String firstStr = context.getString(firstStrRes);
        return getSpanString(context, colorRes, sizeRes, firstStr, str);
    }


}
