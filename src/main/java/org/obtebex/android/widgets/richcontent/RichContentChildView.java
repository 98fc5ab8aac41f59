/*
 * Base view for one laid-out piece of rich content that sits inside a RichContentView. Subclasses
 * report a float size through computeContentWidth and computeContentHeight. The getters pass that
 * size through Numbers.ceiling and cache the result, and onMeasure reports the cached values.
 * Views whose descriptor carries an action become focusable. A touch-down on such a view hands the
 * action to the owning RichContentView's performCookieAction.
 */
package org.obtebex.android.widgets.richcontent;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.obtebex.mobile.richcontent.model.ComponentAction;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentDescriptor;
import org.obtebex.mobile.util.text.Numbers;

public abstract class RichContentChildView extends View {

  private RichContentView richContentView;
  private ComponentDescriptor descriptor;
  /**
   * -1 marks a size that has not been computed yet; the first getter call computes it and fills it
   * in.
   */
  private int contentWidth = -1;
  private int contentHeight = -1;
  
  public RichContentChildView(Context context, RichContentView richContentView, ComponentDescriptor descriptor){
    super(context);
    
    setRichContentView(richContentView);
    setDescriptor(descriptor);
    
    // Only views that carry an action can take focus, so focus traversal skips plain content.
    if(descriptor.getAction() != null){
      setFocusable(true);
      setFocusableInTouchMode(true);
    }
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's measure specs are ignored; the view always asks for exactly its content size,
    // and subclasses cannot override this.
    setMeasuredDimension(getContentWidth(), getContentHeight());
  }
  
  @Override
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is handled, and the result is whatever performCookieAction returns. Every
    // other event, and any touch on a view without an action, returns false, so the event is not
    // consumed.
    if(ev.getAction() == MotionEvent.ACTION_DOWN){
      ComponentAction action = getDescriptor().getAction();
      if(action != null){
        return getRichContentView().performCookieAction(action);
      }
    }
    
    return false;
  }
  
  public ComponentDescriptor getDescriptor() {
    return descriptor;
  }
  private void setDescriptor(ComponentDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  public RichContentView getRichContentView() {
    return richContentView;
  }
  private void setRichContentView(RichContentView richContentView) {
    this.richContentView = richContentView;
  }

  public int getContentWidth() {
    if(contentWidth == -1){
      setContentWidth(Numbers.ceiling(computeContentWidth()));
    }
    
    return contentWidth;
  }
  private void setContentWidth(int contentWidth) {
    this.contentWidth = contentWidth;
  }

  public int getContentHeight() {
    if(contentHeight == -1){
      contentHeight = Numbers.ceiling(computeContentHeight());
    }
    
    return contentHeight;
  }
  
  /**
   * Only the width is cleared, so the next getContentWidth recomputes it; the height stays cached
   * once computed.
   */
  public void resetContentWidth(){
    setContentWidth(-1);
  }
  
  protected abstract float computeContentHeight();
  
  protected abstract float computeContentWidth();
}
