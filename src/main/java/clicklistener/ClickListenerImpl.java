/*
 * Click listener tied to one list position: each click forwards that stored position and the
 * clicked view to the handler.
 */
package clicklistener;

import android.view.View;

public final class ClickListenerImpl implements View.OnClickListener {
    final ItemClickHandler listener;
    final int position;

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }

    public ClickListenerImpl(ItemClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The position was fixed at construction and is not looked up again here.
        this.listener.onItemClick(this.position, view);
    }
}
