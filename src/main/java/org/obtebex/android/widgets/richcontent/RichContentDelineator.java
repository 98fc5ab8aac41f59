/*
 * Android line breaker for the shared AbstractRichContentDelineator. Text is measured with
 * SafePaint objects from a PaintFactory, which is either new or taken from an
 * AndroidRichContentDisplayInformation. The same factory is handed on in every display information
 * this class creates. getFirstLineBreak fits text into the space left on the current line, and
 * addRemainingLines wraps the rest at the component's indented width. Both go through
 * breakLineIfNeeded, which stores the width of the chosen segment in lastLineWidth.
 * getLastLineWidth must therefore be read right after a break, before the next one overwrites it.
 */
package org.obtebex.android.widgets.richcontent;

import java.util.Vector;

import org.obtebex.android.util.paint.Paints;
import org.obtebex.android.util.paint.SafePaint;
import org.obtebex.android.widgets.model.AndroidRichContentDisplayInformation;
import org.obtebex.android.widgets.util.PaintFactory;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;
import org.obtebex.mobile.richcontent.util.AbstractRichContentDelineator;
import org.obtebex.mobile.richcontent.util.ComponentDescriptors;
import org.obtebex.mobile.util.text.Characters;

public class RichContentDelineator extends AbstractRichContentDelineator {

  /**
   * This serves as a short-term cache for the last calculation during line breaking
   * to avoid re-measuring.
   */
  private float lastLineWidth;
  private final PaintFactory paintFactory;
  
  /**
   * With no display information, a fresh PaintFactory is created for measuring.
   */
  public RichContentDelineator(int availableWidth){
    this(availableWidth, null);
  }
  
  public RichContentDelineator(int availableWidth, final RichContentDisplayInformation richContentDisplayInformation) {
    super(availableWidth);
    
    if(availableWidth <= 0){
        throw new IllegalArgumentException("RichContentView: availableWidth = 0; This should not happen.");
      }
    
    if(richContentDisplayInformation == null){
      this.paintFactory = new PaintFactory();
    } else {
      // Any non-null display information must be an AndroidRichContentDisplayInformation, or this
      // cast throws ClassCastException.
      paintFactory = ((AndroidRichContentDisplayInformation) richContentDisplayInformation).getPaintFactory();
    }
  }
  
  @Override
  protected void addRemainingLines(String text, TextualComponentDescriptor descriptor, int totalLines, int startingOffset) {
    // Continuation lines start at the component's indentation plus its padding. For example, with
    // an available width of 300, a component x of 20 and padding of 5, text starts at 25 and each
    // line gets 275.
    final int componentXPos = ComponentDescriptors.getComponentXPositionAfterIndentation(0, getAvailableWidth(), descriptor);
    final int paddingWidth = descriptor.getPaddingWidth();
    final int textXPos = componentXPos + paddingWidth;
    int subsequentLineWidth = getAvailableWidth() - textXPos;
	  
    while(startingOffset < text.length()){
      // The line is opened at its start offset before its break is known; updateLineEnd closes it
      // with the advanced offset.
      addLine(totalLines, startingOffset, text);

      String textLine = text.substring(startingOffset);
      
      int lineBreak = breakLineIfNeeded(textLine, subsequentLineWidth, descriptor);
      // A break of 0 would leave startingOffset unchanged and loop forever. One code point is
      // forced instead: two chars for a surrogate pair, one otherwise.
      if (lineBreak == 0) {
        // Nothing fits on a continuation line; place at least one character so breaking advances.
        lineBreak = Character.charCount(textLine.codePointAt(0));
        setLastLineWidth(getTextWidth(textLine.substring(0, lineBreak), descriptor));
      }
      startingOffset += lineBreak;
      // The reported line width includes the left offset textXPos, not just the width of the text.
      updateLineDimensions(getLastLineWidth() + textXPos, descriptor);
      updateLineEnd(totalLines, startingOffset, text);
    }
  }

  @Override
  protected int getFirstLineBreak(final String text, final TextualComponentDescriptor descriptor) {
    // The first line only gets what is left of the current line after the padding is taken off.
    final int firstLineWidth = getRemainingWidth() - descriptor.getPaddingWidth();
    return breakLineIfNeeded(text, firstLineWidth, descriptor);
  }

  @Override
  protected int getTextHeight(final TextualComponentDescriptor descriptor) {
    return Paints.getTextHeight(getPaint(descriptor));
  }
  
  private SafePaint getPaint(final TextualComponentDescriptor descriptor){
    return getPaintFactory().getPaint(descriptor);
  }
  
  @Override
  protected float getTextWidth(final String text, final TextualComponentDescriptor descriptor) {
    return Paints.measureTextWithoutKerning(getPaint(descriptor), text);
  }
  
  /**
   * Skips forward over whitespace, then scans back to just after the nearest earlier whitespace.
   * In "hello world", a start of 8 scans back to the space at 5 and returns 6. If no earlier
   * whitespace exists, the forward position is kept, so a single overlong word is split mid-word.
   */
  private int findWordBoundary(final String text, int startPos){
    // Advance to either end of str or first non-whitespace character
    while (startPos < text.length() && Characters.isWhitespaceCharacter(text.charAt(startPos))) {
      startPos++;
    }
    
    int workingEnd = startPos;

    // Now scan backward until the beginning of the whitespace
    for (int i = workingEnd - 1; i >= 0; i--) {
      final char c = text.charAt(i);
      if (isWhitespace(c)) {

        // Saw whitespace. The character after this is the break index. Short
        // circuit the loop
        workingEnd = i + 1;
        break;
      }
    }

    return workingEnd;
  }
  
  private boolean isWhitespace(final char c){    
    return Characters.isWhitespaceCharacter(c);
  }
  
  private int breakLineIfNeeded(final String text, final int availableWidth, final TextualComponentDescriptor descriptor) {
    // One-element array used as the out-parameter that receives the measured width from breakText.
    final float[] measuredWidth = new float[1];
    final SafePaint paint = getPaint(descriptor);
    int workingEnd = paint.breakText(text, true, availableWidth, measuredWidth);
    
    // check for hard line breaks in the text
    final int newlineIndex = text.indexOf('\n');
    // A newline before the width limit wins, and the segment ends just after it, so the '\n'
    // belongs to this line.
    if (newlineIndex != -1 && newlineIndex < workingEnd) {
      workingEnd = newlineIndex + 1;
    }
    // Check for word-boundaries (unless we made it to the end of the string)
    else if (workingEnd != text.length()) {
      // Keeps the width-limited end so the width of the dropped tail can be measured and taken
      // off.
      final int afterSpaceBreak = workingEnd;
      workingEnd = findWordBoundary(text, workingEnd);
      
      // It's more efficient to do measureText than to do another breakText to find the last portion
      final int lastNonWS = findPreviousNonWhitespace(text, workingEnd);
      // Example: in "hello world foo", breakText stops at 8. The word boundary is 6 and lastNonWS
      // is 4, so the width of " wo" (5 to 8) is subtracted, leaving the width of "hello".
      final float whitespaceWidth = paint.measureText(text, lastNonWS + 1, afterSpaceBreak);
      measuredWidth[0] -= whitespaceWidth;
    }
    
    setLastLineWidth(measuredWidth[0]);
    return workingEnd;
  }
  
  /**
   * Returns -1 when only whitespace comes before startPos, so the caller measures from index 0.
   */
  private int findPreviousNonWhitespace(final String text, final int startPos) {
    int i = startPos - 1;
    for (; i >= 0; i--) {
        if (!Characters.isWhitespaceCharacter(text.charAt(i))) {
            return i;
        }
        
    }
    return -1;
  }
  
  @Override
  public RichContentDisplayInformation createRichContentDisplayInformation(Vector lines, int contentHeight) {
    return new AndroidRichContentDisplayInformation(getAvailableWidth(), contentHeight, lines, getPaintFactory());
  }
  
  @Override
  protected float getLastLineWidth() {
    return lastLineWidth;
  }

  private void setLastLineWidth(float width) {
    lastLineWidth = width;
  }

  private PaintFactory getPaintFactory() {
    return paintFactory;
  }  
}
