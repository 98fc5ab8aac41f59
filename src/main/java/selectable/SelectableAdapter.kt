package selectable

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows can be tapped: a tap on a row reports its item to the listener set with
 * [setOnItemSelectedListener]. Subclasses create the row views and fill them in [bind].
 */
abstract class SelectableAdapter<T> : RecyclerView.Adapter<SelectableAdapter.ViewHolder>() {

    /** The shown items; assigning it directly does not refresh the list (see [setItems]). */
    @JvmField
    var items: List<T> = emptyList()

    private var onItemSelectedListener: SelectableItem.OnItemSelectedListener<T>? = null

    fun setOnItemSelectedListener(listener: SelectableItem.OnItemSelectedListener<T>?) {
        onItemSelectedListener = listener
    }

    /** Replaces the items; with [notify] the whole list is redrawn. */
    fun setItems(items: List<T>?, notify: Boolean) {
        // Null is stored as an empty list, so getItemCount never sees null.
        this.items = items.orEmpty()
        // Without notify, the caller must refresh the list itself.
        if (notify) notifyDataSetChanged()
    }

    abstract fun bind(view: View, item: T)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        bind(holder.itemView, item)
        // The listener is read at tap time, so one set after binding still gets taps; the bound
        // item is reported, not the position.
        holder.itemView.setOnClickListener {
            onItemSelectedListener?.onItemSelected(SelectableItem(item))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
