package app.binding.text;

import android.widget.TextView;

/**
 * Binding adapter for the bound texts of the data-binding layouts (android:text on buttons,
 * blurred texts, titles).
 */
public final class TextBindingAdapters {
  private TextBindingAdapters() {
  }

  /**
   * Sets the text only when it differs from the shown one, so rebinding the same value keeps the
   * cursor and does not relayout the view. A null text clears the view.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    // The same instance, or null on an already empty view, needs no update.
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // Content is compared, so an equal text in a new object, such as a rebuilt String, is not set
    // again.
    if (text != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
