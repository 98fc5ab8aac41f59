package messaging.messagegroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls back when items are inserted at position 0, treated as the bottom of this list.
 */
class InsertAtBottomObserver(private val onItemInsertedAtBottom: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        // Only insertions starting at position 0 count as insertions at the bottom
        if(positionStart == 0){
            onItemInsertedAtBottom()
        }

        // The super call still runs for every insertion, whether or not the callback fired.
        super.onItemRangeInserted(positionStart, itemCount)
    }
}
