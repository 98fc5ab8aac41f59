package snapshotlist

/**
 * The snapshot list keyed by chiffre: the removal use cases prune contacted or invalid partners
 * from the cached list so they are not shown again.
 */
interface SnapshotListRepository2 {
    /**
     * This takes a single chiffre; removeInvalidChiffres takes a whole list in one call.
     */
    fun removeChiffre(chiffre: String)

    fun removeInvalidChiffres(invalidChiffres: List<String>)
}
