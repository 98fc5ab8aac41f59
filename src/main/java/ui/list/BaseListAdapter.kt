/*
 * Keeps its own copy of a list and binds its items into ItemViewHolder rows for a RecyclerView.
 * Subclasses build row views in createItemView and fill them in bindItem. Both bind paths first
 * hand the item to the holder and register this adapter as the holder's click and long-click
 * target, so bindItem can read holder.item.
 */
package ui.list

import app.core.kotlin.SerializerAnnotation

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter for list rendering.
 *
 * Provides item lookup, holder setup, click wiring and view creation delegation.
 */
@SerializerAnnotation
abstract class BaseListAdapter<T : Any>(dataSet: List<T>) : RecyclerView.Adapter<ItemViewHolder<T>>(),
    ItemViewHolder.OnItemClickListener<T>, ItemViewHolder.OnItemLongClickListener<T> {

    private var longClickListener: ItemViewHolder.OnItemLongClickListener<T>? = null

    private var items: MutableList<T> = dataSet.toMutableList()
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Returns null instead of throwing when position is out of range, e.g. position 5 with 3
     * items, so the holder then gets a null item.
     */
    fun getItem(position: Int): T? = try {
        items[position]
    } catch (_: IndexOutOfBoundsException) {
        null
    } catch (_: NullPointerException) {
        null
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        // Holders are reused, so the item and listeners are overwritten on every bind before
        // subclass code runs.
        holder.item = getItem(position)
        holder.adapter = this
        holder.longClickListener = this
        bindItem(holder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int, payloads: List<Any>) {
        holder.item = getItem(position)
        holder.adapter = this
        holder.longClickListener = this
        bindItemWithPayloads(holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> = createItemView(viewType, parent)
        .let(::ItemViewHolder)

    /**
     * Replaces the list content.
     *
     * @param list The new list content. A null or empty list clears the adapter.
     */
    fun submitList(list: List<T>?) {
        replaceItems(list = list, isEmpty = list == null)
    }

    /**
     * A null list gives a new empty list; any other list, empty or not, is copied, so later
     * changes to the caller's list do not reach the adapter.
     */
    private fun replaceItems(list: List<T>?, isEmpty: Boolean) {
        if (isEmpty) {
            items = ArrayList()
            if (!list.isNullOrEmpty()) {
                items.addAll(list)
            }
        } else {
            items = list.orEmpty().toMutableList()
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    abstract fun createItemView(viewType: Int, parent: ViewGroup): View
    abstract fun bindItem(holder: ItemViewHolder<T>)
    override fun onItemLongClick(holder: ItemViewHolder<T>): Boolean = longClickListener?.onItemLongClick(holder) == true
    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Suppress("UnusedParameter")
    protected fun bindItemWithPayloads(holder: ItemViewHolder<T>, payloads: List<Any>) {
        bindItem(holder)
    }
}
