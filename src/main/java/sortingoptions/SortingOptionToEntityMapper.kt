/*
 * Converts domain sorting options into entities for local storage, producing one per option in
 * order. The mitigation enum is written as a string that SortingOptionEntityMapper parses back.
 */
package sortingoptions

import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import app.mapping.Mapper

class SortingOptionToEntityMapper : Mapper<List<SortingOption>, List<SortingOptionEntity>> {
    override fun map(from: List<SortingOption>): List<SortingOptionEntity> {
        // Entity arguments go in the order key, label, info, mitigation, whereas SortingOption
        // takes mitigation before info.
        return from.map { sortingOption ->
            SortingOptionEntity(
                sortingOption.key,
                sortingOption.label,
                sortingOption.info,
                mapMitigation(sortingOption.sortOptionMitigation),
            )
        }
    }

    /**
     * The when has no else and covers every enum value. Adding a SortOptionMitigation value
     * therefore fails compilation until a matching string is added here.
     */
    private fun mapMitigation(mitigation: SortOptionMitigation) =
        when (mitigation) {
            SortOptionMitigation.NONE -> "NONE"
            SortOptionMitigation.PURCHASE_SUBSCRIPTION -> "PURCHASE_SUBSCRIPTION"
            SortOptionMitigation.UPGRADE_SUBSCRIPTION -> "UPGRADE_SUBSCRIPTION"
            SortOptionMitigation.UNKNOWN -> "UNKNOWN"
        }
}
