/*
 * A text view that widens itself to a square whenever its measured height exceeds its measured
 * width.
 */
package de.bravivan.ui.badge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {
  public BadgeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Example: a view measured 20 wide by 30 tall becomes 30 by 30, while a 40 by 30 view keeps
    // its size; the new width is not checked against widthMeasureSpec.
    if (getMeasuredWidth() < getMeasuredHeight()) {
      setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
  }
}
