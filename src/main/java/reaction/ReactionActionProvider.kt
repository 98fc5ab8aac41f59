package reaction

/**
 * Supplies ReactionAction instances through a single no-argument method, separate from
 * ReactionAction.Factory.
 */
interface ReactionActionProvider {
    fun createAction(): ReactionAction
}
