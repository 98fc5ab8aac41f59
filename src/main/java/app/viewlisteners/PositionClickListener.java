/*
 * Click listener bound to one position: an instance created with position 5 calls
 * listener.onItemClick(5, v) for every click on view v.
 */
package app.viewlisteners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final ClickHandler listener;
  final int position;

  public PositionClickListener(ClickHandler listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    listener.onItemClick(position, v);
  }

  public interface ClickHandler {
    void onItemClick(int position, View v);
  }
}
