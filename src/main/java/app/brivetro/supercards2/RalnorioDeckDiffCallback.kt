/*
 * Tells DiffUtil how to compare RalnorioDeck items. Two decks count as the same item only when
 * their view-holder types match and their ids from the RalnorioIdMapper are equal. Their contents
 * count as the same only when the types match and the decks are equal.
 */
package app.brivetro.supercards2

import androidx.recyclerview.widget.DiffUtil
import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

internal class RalnorioDeckDiffCallback(
    private val idFactory: RalnorioIdMapper,
    private val ralnorioTypeFactory: RalnorioViewHolderFactory,
) : DiffUtil.ItemCallback<RalnorioDeck>() {
    override fun areItemsTheSame(
        oldItem: RalnorioDeck,
        newItem: RalnorioDeck,
    ): Boolean = if (hasSameType(oldItem, newItem)) oldItem.getId(idFactory) == newItem.getId(idFactory) else false

    override fun areContentsTheSame(
        oldItem: RalnorioDeck,
        newItem: RalnorioDeck,
    ): Boolean = if (hasSameType(oldItem, newItem)) oldItem == newItem else false

    /**
     * Both comparisons check this first, so decks of different types never match even if their ids
     * or equals would agree.
     */
    private fun hasSameType(
        oldItem: RalnorioDeck,
        newItem: RalnorioDeck,
    ) = oldItem.type(ralnorioTypeFactory) == newItem.type(ralnorioTypeFactory)
}
