package com.caldevik.core.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.caldevik.authentication.R;

/**
 * Single shared instance; init must be called with a context before any method, or the color
 * lookup fails.
 */
public enum ColorSpanString {

    INSTANCE;

    private Context context;

    /**
     * The context is kept for the life of the process, so an application context avoids holding an
     * activity.
     */
    public void init(Context context) {
        this.context = context;
    }

    /***
     * produce a span string to replace flat rate text is the method that will produce the text that has highlighted words
     * @param entireText String : add all the text that you want to have to be styled.
     * @param spanStartPos int: start position for the text to be set to a different color.
     * @param spanEndPos int : end position for the text to be set to a different color.
     * @param color int : color resource for the highlighted text.
     * @param clickableSpanVariable  ClickableSpan : on click event.
     * @param clickableSpanVariableTextJI ClickableSpan : on click event for second String
     * */
    public Spannable getColorSpanString(String entireText, int spanStartPos, int spanEndPos, int color, ClickableSpan clickableSpanVariable, ClickableSpan clickableSpanVariableTextJI) {
        // Positions follow Spannable rules: start must not exceed end and end must not exceed the
        // text length, or setSpan throws.
        Spannable spanString = new SpannableString(entireText);

        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), spanStartPos, spanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanStartPos, spanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickableSpanVariable != null)
            spanString.setSpan(clickableSpanVariable, spanStartPos, spanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second clickable covers the text from one character past spanEndPos to the end,
        // skipping a separator; if spanEndPos is the last index this range is invalid.
        if (clickableSpanVariableTextJI != null)
            spanString.setSpan(clickableSpanVariableTextJI, spanEndPos + 1, entireText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /***
     * produce a span string to replace flat rate text is the method that will produce the text that has highlighted words
     * @param entireText String : add all the text that you want to have to be styled.
     * @param spanStartPos int: start position for the text to be set to a different color.
     * @param spanEndPos int : end position for the text to be set to a different color.
     * @param color int : color resource for the highlighted text.
     * */
    public Spannable getColorSpanString(String entireText, int spanStartPos, int spanEndPos, int color) {
        // No clickable spans, so only the color and bold are applied.
        return getColorSpanString(entireText, spanStartPos, spanEndPos, color, null, null);
    }

    /***
     * produce a span string to replace flat rate text is the method that will produce the text that has highlighted words
     * @param entireText String : add all the text that you want to have to be styled.
     * @param spanStartPos int: start position for the text to be set to a different color.
     * @param spanEndPos int : end position for the text to be set to a different color.
     * */
    public Spannable getColorSpanString(String entireText, int spanStartPos, int spanEndPos) {
        return getColorSpanString(entireText, spanStartPos, spanEndPos, R.color.activity_feed_text_highlight);
    }

    /***
     * produce a span string to replace flat rate text is the method that will produce the text that has highlighted words
     * @param entireText String : add all the text that you want to have to be styled.
     * @param spanStartPos int: start position for the text to be set to a different color.
     * @param spanEndPos int : end position for the text to be set to a different color.
     * @param clickableSpanVariable  ClickableSpan : onclick event.
     * @param clickableSpanVariableTextJI ClickableSpan : on click event for second String
     * */
    public Spannable getColorSpanString(String entireText, int spanStartPos, int spanEndPos, ClickableSpan clickableSpanVariable, ClickableSpan clickableSpanVariableTextJI) {
        return getColorSpanString(entireText, spanStartPos, spanEndPos, R.color.activity_feed_text_highlight, clickableSpanVariable, clickableSpanVariableTextJI);
    }

    /***
     * produce a span string to replace flat rate text is the method that will produce the text that has highlighted words
     * @param entireText String : add all the text that you want to have to be styled.
     * @param spanStartPos int: start position for the text to be set to a different color.
     * @param spanEndPos int : end position for the text to be set to a different color.
     * @param clickableSpanVariable  ClickableSpan : onclick event.
     * */
    public Spannable getColorSpanString(String entireText, int spanStartPos, int spanEndPos, ClickableSpan clickableSpanVariable) {

        Spannable spanString = new SpannableString(entireText);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.activity_feed_text_highlight)), spanStartPos, spanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpanVariable, spanStartPos, spanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }
}
