/*
 * Wraps a row view and registers itself as that view's click and long-click listener when built.
 * Each tap goes to adapter and each long press goes to longClickListener, with the holder passed
 * along so the receiver can read its current item.
 */
package ui.list

import app.core.kotlin.SerializerAnnotation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ViewHolder] that stores the current item and click listeners.
 */
@SerializerAnnotation
open class ItemViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
    View.OnLongClickListener {
    var item: T? = null
    var adapter: OnItemClickListener<T>? = null
    var longClickListener: OnItemLongClickListener<T>? = null

    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    override fun onClick(view: View?) {
        adapter?.onItemClick(this)
    }

    /**
     * Counts the press as handled only if a listener is set and returns true; otherwise returns
     * false so the press is treated as unhandled.
     */
    override fun onLongClick(view: View?): Boolean = longClickListener?.onItemLongClick(this) == true

    fun interface OnItemClickListener<T : Any> {
        fun onItemClick(holder: ItemViewHolder<T>)
    }

    fun interface OnItemLongClickListener<T : Any> {
        fun onItemLongClick(holder: ItemViewHolder<T>): Boolean
    }
}
