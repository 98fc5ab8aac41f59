/*
 * Reaction handlers act on a ReactionDialogFragment, and implementations of the nested Factory
 * create them.
 */
package reaction

import de.bravivan.messaging.reaction.view.ReactionDialogFragment

abstract class ReactionAction {

    abstract fun handleReaction(reactionDialogFragment: ReactionDialogFragment)

    interface Factory {
        fun create(): ReactionAction
    }

}
