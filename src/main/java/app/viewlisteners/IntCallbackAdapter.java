/*
 * Tags each incoming int with a fixed index: an adapter built with index 2 turns onValue(7) into
 * onIndexChanged(2, 7) on its handler.
 */
package app.viewlisteners;

import app.listener.IntValueListener;

public final class IntCallbackAdapter implements IntValueListener {
  final IndexChangeHandler handler;
  final int index;

  public IntCallbackAdapter(IndexChangeHandler handler, int index) {
    this.handler = handler;
    this.index = index;
  }

  @Override
  public void onValue(int v) {
    handler.onIndexChanged(index, v);
  }

  public interface IndexChangeHandler {
    void onIndexChanged(int index, int value);
  }
}
