package org.obtebex.android.util.paint;

import android.graphics.Paint;

import org.obtebex.android.util.DrawableText;
import org.obtebex.mobile.util.FloatArrays;

public class Paints
{
    public static int getTextHeight(Paint textPaint)
    {
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Ascent is negative, so this sums the height above the baseline and the descent to the
        // bottom. For example, ascent -12 and bottom 3 gives 15.
        return -fm.ascent + fm.bottom;
    }
    
    public static int getTextWidth(DrawableText text)
    {
        // FloatArrays.sum returns a value used as an int, so the total is not a float.
        return FloatArrays.sum(text.getCharacterWidths());
    }
    
    public static float measureText(Paint paint, CharSequence text)
    {
        return paint.measureText(text, 0, text.length());
    }
    
    /**
     * Measure each character of text. This will return the horizontal advance of a character as opposed to the
     * actual glyph width.
     * 
     * @param paint
     * @param text
     * @return The width of each character in text
     */
    public static float[] getCharacterWidths(Paint paint, CharSequence text)
    {
        // Holds one width per char, which for surrogate pairs means two entries for one glyph.
        float[] widths = new float[text.length()];
        paint.getTextWidths(text, 0, text.length(), widths);
        return widths;
    }
    
    /**
     * Measure the width of text. This will sum the horizontal advance of each character of <code>CharSequence</code>, 
     * without kerning. 
     * 
     * @param paint
     * @param text
     * @return The total advance of the text
     */
    public static float measureTextWithoutKerning(Paint paint, CharSequence text)
    {
        float width = 0;
        for (int i = 0; i < text.length(); i++)
        {
            // Measuring one char at a time ignores pair kerning, so the total can differ from
            // measureText over the whole string.
            width += paint.measureText(text, i, i+1); 
        }
        return width;
    }
}
