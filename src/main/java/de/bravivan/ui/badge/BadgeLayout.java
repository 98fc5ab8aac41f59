/*
 * A RelativeLayout that inflates its own badge layout into itself and exposes one setter for the
 * badge text. The text view reference is looked up once in the constructor and reused by every
 * setText call.
 */
package de.bravivan.ui.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uiresources.LayoutResources;
import uiresources.TextResources;

public class BadgeLayout extends RelativeLayout {
  private TextView badgeText;

  public BadgeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  private void initViews(Context context) {
    // Passing this with attachToRoot set to true places the inflated children directly inside this
    // layout, which lets findViewById on the next line find the text view.
    LayoutInflater.from(context).inflate(LayoutResources.badgeLayout, this, true);
    badgeText = (TextView) findViewById(TextResources.badgeText);
  }

  public void setText(String text) {
    badgeText.setText(text);
  }
}
