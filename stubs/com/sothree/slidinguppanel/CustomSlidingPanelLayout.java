// Stands in for com.sothree.slidinguppanel.CustomSlidingPanelLayout, a customised SlidingUpPanelLayout (not in any served library); it builds on the served AndroidSlidingUpPanel 3.4.0.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding panel of the "what if" card. It is the library's SlidingUpPanelLayout, so its
 * PanelState and PanelSlideListener are the library's too.
 */
public class CustomSlidingPanelLayout extends SlidingUpPanelLayout {
  public CustomSlidingPanelLayout(Context context) {
    super(context);
  }

  public CustomSlidingPanelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomSlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
