/*
 * Base RecyclerView holder typed by its item. bind and clear are optional hooks that do nothing
 * unless a subclass overrides them.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: T) {
        // to override optional
        CommonUtils.noOp()
    }

    open fun clear() {
        // to override optional
        CommonUtils.noOp()
    }
}
