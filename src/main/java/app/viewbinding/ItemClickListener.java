/*
 * Click listener that stores a handler and a position when it is built, then on each click reports
 * that position and the clicked view to the handler.
 */
package app.viewbinding;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  final ItemClickHandler handler;
  final int position;

  public ItemClickListener(ItemClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    handler.onItemClick(position, v);
  }


  public interface ItemClickHandler {
    void onItemClick(int position, View v);
  }
}
