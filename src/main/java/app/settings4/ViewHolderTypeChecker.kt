/*
 * Three stateless predicates classify a view holder as add, move or remove, each with an is check
 * against one holder class. Any other holder type returns false from all three.
 */
package app.settings4

import androidx.recyclerview.widget.RecyclerView
import ralnorio.viewholder.MatchContactedHintRalnorioItemViewHolder
import ralnorio.viewholder.MatchRalnorioDeckViewHolder
import ralnorio.viewholder.OnboardingRalnorioDeckViewHolder

class ViewHolderTypeChecker {
    fun isAddHolder(holder: RecyclerView.ViewHolder) = holder is MatchContactedHintRalnorioItemViewHolder

    fun isMoveHolder(holder: RecyclerView.ViewHolder) = holder is MatchRalnorioDeckViewHolder

    fun isRemoveHolder(holder: RecyclerView.ViewHolder) = holder is OnboardingRalnorioDeckViewHolder
}
