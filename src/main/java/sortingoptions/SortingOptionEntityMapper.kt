/*
 * Converts stored sorting option entities back into domain SortingOption values, producing one per
 * entity in the same order. The stored mitigation string is turned back into the enum, using the
 * same strings that SortingOptionToEntityMapper writes.
 */
package sortingoptions

import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import app.mapping.Mapper

class SortingOptionEntityMapper : Mapper<List<SortingOptionEntity>, List<SortingOption>> {
    override fun map(from: List<SortingOptionEntity>): List<SortingOption> =
        from.map { sortingOptionEntity ->
            SortingOption(
                sortingOptionEntity.key,
                sortingOptionEntity.label,
                mapMitigation(sortingOptionEntity.sortOptionMitigation),
                sortingOptionEntity.info,
            )
        }

    /**
     * Matching is exact and case sensitive. Any other string, including UNKNOWN, maps to UNKNOWN,
     * so every enum value survives a write and read round trip.
     */
    private fun mapMitigation(mitigation: String): SortOptionMitigation =
        when (mitigation) {
            "NONE" -> SortOptionMitigation.NONE
            "PURCHASE_SUBSCRIPTION" -> SortOptionMitigation.PURCHASE_SUBSCRIPTION
            "UPGRADE_SUBSCRIPTION" -> SortOptionMitigation.UPGRADE_SUBSCRIPTION
            else -> SortOptionMitigation.UNKNOWN
        }
}
