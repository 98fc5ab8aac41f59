/*
 * Child view that draws a single horizontal line. Its height comes from the descriptor's height,
 * and its width is the owning RichContentView's full available width. At draw time,
 * HorizontalRules turns the view width and the descriptor's percent into a line length and a
 * starting x. The line is drawn one pixel below the top padding.
 */
package org.obtebex.android.widgets.richcontent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.obtebex.mobile.richcontent.model.descriptor.HorizontalRuleDescriptor;
import org.obtebex.mobile.richcontent.util.HorizontalRules;

public class RichContentHorizontalRuleView extends RichContentChildView {

  public RichContentHorizontalRuleView(Context context, RichContentView richContentView, HorizontalRuleDescriptor descriptor) {
    super(context, richContentView, descriptor);
  }
  
  @Override
  protected float computeContentHeight() {
    return getHorizontalRuleDescriptor().getHeight();
  }

  @Override
  protected float computeContentWidth() {
    return getRichContentView().getAvailableWidth();
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    // A default Paint is used, so colour and stroke come from Paint's defaults.
    Paint paint = new Paint();
    
    // The length and position are taken from getWidth(), the laid-out width, which onMeasure sets
    // to the available width.
    int lineLength = HorizontalRules.getLineLength(getWidth(), getHorizontalRuleDescriptor().getPercent());
    int lineXPos = HorizontalRules.getLineXPosition(getWidth(), lineLength);
    int lineYPos = getHorizontalRuleDescriptor().getTopPadding() + 1;
    
    canvas.drawLine(lineXPos, lineYPos, lineXPos + lineLength, lineYPos, paint);
  }
  
  private HorizontalRuleDescriptor getHorizontalRuleDescriptor(){
    return (HorizontalRuleDescriptor)super.getDescriptor();
  }

}
