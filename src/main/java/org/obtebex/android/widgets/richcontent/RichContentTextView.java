/*
 * Draws one line segment of a RichContentView's text: the characters from startingContentOffset up
 * to endingContentOffset (exclusive) of the whole content. The segment is cut and any trailing
 * newline removed once, in the constructor, then wrapped in a DrawableText whose paint and
 * measurements give the view its size. onDraw first picks the colour: link colour plus underline
 * for views with an action, otherwise the view's text colour if one is set. It then intersects the
 * global selection with the segment and either draws plain text or splits it into before, selected
 * and after parts. getCharacterIndexForXValue maps a touch x back to a global content offset.
 */
package org.obtebex.android.widgets.richcontent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.obtebex.android.util.Canvases;
import org.obtebex.android.util.DrawableText;
import org.obtebex.android.util.paint.Paints;
import org.obtebex.android.util.paint.SafePaint;
import org.obtebex.android.widgets.util.RichContentViews;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;

public class RichContentTextView extends RichContentChildView {

  /**
   * Both offsets index the full content text, not this segment; end is exclusive, as in substring.
   */
  private final int startingContentOffset;
  private final int endingContentOffset;
  
  private final DrawableText drawableText;
  
  public RichContentTextView(Context context, RichContentView richContentView, int startingContentOffset, int endingContentOffset,
      TextualComponentDescriptor descriptor, SafePaint paint) {
    super(context, richContentView, descriptor);
    
    this.startingContentOffset = startingContentOffset;
    this.endingContentOffset = endingContentOffset;

    String text = getRichContentView().getContent().getText().substring(startingContentOffset, endingContentOffset);
    // A segment ending in '\n' has that one character dropped, so it is neither measured nor
    // drawn. The DrawableText can then be one shorter than end minus start.
    text = stripTrailingNewline(text);

    this.drawableText = new DrawableText(text, paint);
  }
  
  /**
   * An empty string, or one without a final newline, comes back unchanged. Only a single trailing
   * newline is removed.
   */
  private String stripTrailingNewline(String str){
    if(str.length() > 0){
      int index = str.length() - 1;
      if(str.charAt(index) == '\n'){
        str = str.substring(0, index);
      }
    }
    
    return str;
  }
  
  @Override
  public String toString() {
    String classDescription = RichContentTextView.class.getSimpleName() + "\n" +
    "\t Starting offset: " + getStartingContentOffset() + "\n" +
    "\t Ending offset: " + getEndingContentOffset() + "\n";
    
    return classDescription;
  }
  
  @Override
  protected float computeContentHeight() {    
    return getDrawableText().getHeight();
  }

  @Override
  protected float computeContentWidth() {
    return getDrawableText().getWidth();
  }
  
  private CharSequence getText() {
    return getDrawableText().getText();
  }
  
  @Override
  protected void onDraw(Canvas canvas) {        
    DrawableText drawableText = getDrawableText();
    final SafePaint textPaint = drawableText.getPaint(); 
    
    float x = 0;
    // ascent() is negative, so the baseline sits at -ascent and the tops of the tallest glyphs
    // touch the view's top edge.
    float y = -textPaint.ascent();
    
    final RichContentView richContentView = getRichContentView();
    final int selectionStart = richContentView.getSelection().getSelectionStart();
    final int selectionEnd = richContentView.getSelection().getSelectionEnd();
    // Clamps the global selection to this segment. For a segment of 10 to 20, a selection of 15 to
    // 30 gives 15 to 20. A selection of 0 to 5 gives 10 to 5, where start is not below end, so
    // nothing is highlighted.
    final int localSelectionStart = Math.max(getStartingContentOffset(), selectionStart);
    final int localSelectionEnd = Math.min(getEndingContentOffset(), selectionEnd);
    
    // Color
    final Integer textColor = getRichContentView().getTextColor();
    // The colour is set on the paint held by the DrawableText, so the change stays on that paint.
    // With no action and no text colour, the paint keeps whatever colour it already had.
    if(getDescriptor().getAction() == null){
      if(textColor != null){
        textPaint.setColor(textColor);
      }
    } else {
      // Make hyperlinks a different color
      textPaint.setColor(SafePaint.getLinkColor());
      textPaint.setUnderlineText(true);
    }

    if(localSelectionStart < localSelectionEnd){
      drawSelectedText(canvas, y, x, localSelectionStart, localSelectionEnd, textPaint);
    } 
    else {
      Canvases.safeDrawText(canvas, drawableText, x, y, textPaint);
    }
  }
  
  private void drawSelectedText(Canvas canvas, float y, float x, int localSelectionStart, int localSelectionEnd, final SafePaint textPaint){
    // Converts the selection to segment-local indices: 15 to 20 in a segment starting at 10
    // becomes 5 to 10. The end is clamped because a stripped newline makes the text shorter than
    // the offsets imply.
    int selectionStartOffset = localSelectionStart - getStartingContentOffset();
    int selectionEndOffset = localSelectionEnd - getStartingContentOffset();
    if(selectionEndOffset > drawableText.length()){
      selectionEndOffset = drawableText.length();
    }
    
    // Before text
    final DrawableText beforeText = drawableText.getSubset(0, selectionStartOffset);
    Canvases.safeDrawText(canvas, beforeText, x, y, textPaint);
    
    // Selection
    final DrawableText selectionText = drawableText.getSubset(selectionStartOffset, selectionEndOffset);
    // The highlight starts where the before-text ends, and its width is that of the selected text,
    // both as whole-pixel widths.
    final int selectionStartXPosition = Paints.getTextWidth(beforeText);
    final int selectionWidth = Paints.getTextWidth(selectionText);
    drawTextBackground(canvas, selectionStartXPosition, selectionWidth, RichContentViews.getSelectionBackgroundColor());
    
    // Selected text
    final int textColor = textPaint.getColor();
    textPaint.setColor(Color.WHITE);
    Canvases.safeDrawText(canvas, selectionText, selectionStartXPosition, y, textPaint);
    
    // After text
    final DrawableText afterText = drawableText.getSubset(selectionEndOffset);
    textPaint.setColor(textColor);
    // The after-text starts at the end of the highlight, so the three runs sit side by side on one
    // baseline.
    Canvases.safeDrawText(canvas, afterText, (selectionStartXPosition + selectionWidth), y, textPaint);
  }
  
  /**
   * Draws a rectangle behind the text specified.
   */
  protected void drawTextBackground(final Canvas canvas, final int xPos, final int width, final int color){
    // The rectangle runs from the top of the view down one text height, which matches the view's
    // own height.
    final Paint paint = new Paint();
    
    // Construct a rectangular area
    final Rect rect = new Rect();
    rect.left = xPos;
    rect.right = rect.left + width;
    rect.top = 0;
    rect.bottom = rect.top + Paints.getTextHeight(getDrawableText().getPaint());

    paint.setColor(color);
    canvas.drawRect(rect, paint);
  }
  
  /**
   * Example with character widths 5, 6 and 7 and a segment start of 10: x = 8 passes at the second
   * character and returns 11, and x = 20 is never passed and returns 13. A negative x returns the
   * segment start.
   */
  public int getCharacterIndexForXValue(final int xValue) {
    // Sum character widths until the given x value is passed.
    final DrawableText drawableText = getDrawableText();
    final float[] characterWidths = drawableText.getCharacterWidths();
    
    float totalWidth = 0;
    for(int i = 0; i < drawableText.length(); i++){
      totalWidth += characterWidths[i];
      
      // If adding this character goes over the xValue, this is the column.
      if(totalWidth > xValue){
        return i + getStartingContentOffset();
      }
    }
    
    // Past the end this returns the text length shifted by the segment start.
    return getText().length() + getStartingContentOffset();
  }
  
  public int getStartingContentOffset() {
    return startingContentOffset;
  }
  public int getEndingContentOffset() {
    return endingContentOffset;
  }
  public DrawableText getDrawableText() {
    return drawableText;
  }
}
