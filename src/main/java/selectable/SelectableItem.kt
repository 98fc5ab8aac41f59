package selectable

/**
 * One row of a [SelectableAdapter]: the [item] it shows.
 */
class SelectableItem<T>(val item: T) {

    /**
     * A fun interface, so a Kotlin lambda can serve as the listener.
     */
    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(item: SelectableItem<T>)
    }
}
