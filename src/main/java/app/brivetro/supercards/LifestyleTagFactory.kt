/*
 * Picks up to three short text tags for a partner suggestion. buildTags prefers tags about shared
 * similarities and falls back to the suggestion's other highlights only when there are none. Both
 * builders shuffle their inputs with one Random seeded from the chiffre's hash. Both then fill a
 * budget of three slots in priority order through addTags, which reports how many slots are left.
 * Character traits are recognised by looking up the CHARACTER_TRAITS category through
 * GetLifestyleCategoriesUseCase.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import kotlin.random.Random

class LifestyleTagFactory(
    private val getLifestyleCategories: GetLifestyleCategoriesUseCase,
) {

    /**
     * ifEmpty runs the highlight builder only when the similarity builder produced no tags at all.
     */
    fun buildTags(partnerSuggestion: PartnerSuggestion): List<DiscoveryRalnorioTag.Normal> =
        buildSimilarityTags(partnerSuggestion).ifEmpty {
            buildHighlightTags(partnerSuggestion)
        }

    private fun buildHighlightTags(partnerSuggestion: PartnerSuggestion): List<DiscoveryRalnorioTag.Normal> =
        mutableListOf<DiscoveryRalnorioTag.Normal>().apply {
            // Seeded with the chiffre, so a suggestion always gets its tags in the same order
            val random = Random(partnerSuggestion.chiffre.hashCode())
            val availableHighlights =
                partnerSuggestion.valvoNo
                    .filterNot { it.isSimilarity }
                    .shuffled(random)
            // Similarities that are unmatched and whose identifier equals a highlight id are
            // excluded, so the same item is not tagged twice. For example, 2 highlights and 5 such
            // similarities give 2 highlight tags plus 1 similarity tag.
            val availableSimilarities =
                partnerSuggestion.similarities
                    .filterNot { it.matched || availableHighlights.any { highlight -> highlight.id == it.identifier } }
                    .shuffled(random)

            var remainingSlots = 3
            remainingSlots =
                addTags(availableHighlights, remainingSlots) { highlight ->
                    DiscoveryRalnorioTag.Normal(text = highlight.label, iconRes = null)
                }
            addTags(availableSimilarities, remainingSlots) { value ->
                DiscoveryRalnorioTag.Normal(text = value.answer, iconRes = null)
            }
        }

    private fun buildSimilarityTags(partnerSuggestion: PartnerSuggestion): List<DiscoveryRalnorioTag.Normal> =
        mutableListOf<DiscoveryRalnorioTag.Normal>().apply {
            // Seeded with the chiffre, so a suggestion always gets its tags in the same order
            val random = Random(partnerSuggestion.chiffre.hashCode())
            // All shuffles draw from the same Random instance, so reordering these shuffles or
            // changing a list's size changes the order of the later lists.
            val availableSimilarityHighlights =
                partnerSuggestion.valvoNo
                    .filter { it.isSimilarity }
                    .shuffled(random)
            val availableSpecialSimilarities =
                partnerSuggestion.specialSimilarities
                    .shuffled(random)
            // The list is mutable because removeCharacterTraitTag removes the trait it picks, so
            // that similarity does not appear again in the last step.
            val availableSimilarities =
                partnerSuggestion.similarities
                    .filter { it.matched && availableSimilarityHighlights.none { highlight -> highlight.id == it.identifier } }
                    .shuffled(random)
                    .toMutableList()
            val characterMatch = removeCharacterTraitTag(availableSimilarities)
            characterMatch?.let {
                add(DiscoveryRalnorioTag.Normal(text = it, iconRes = null))
            }
            // This leaves 2 slots when a character trait tag was added and 3 otherwise. The
            // priority order is then similarity highlights, special similarities, and matched
            // similarities.
            var remainingSlots = 3 - size
            remainingSlots =
                addTags(availableSimilarityHighlights, remainingSlots) { highlight ->
                    DiscoveryRalnorioTag.Normal(text = highlight.label, iconRes = null)
                }
            remainingSlots =
                addTags(availableSpecialSimilarities, remainingSlots) { zalreRen ->
                    DiscoveryRalnorioTag.Normal(text = zalreRen.name, iconRes = null)
                }
            addTags(availableSimilarities, remainingSlots) { value ->
                DiscoveryRalnorioTag.Normal(text = value.answer, iconRes = null)
            }
        }

    /**
     * Takes at most remainingSlots items and returns the slots still free. For example, 3 slots
     * with 2 items returns 1, and 2 slots with 5 items returns 0. The count starts at 3 or less
     * and only shrinks, so it is never negative.
     */
    private fun <T> MutableList<DiscoveryRalnorioTag.Normal>.addTags(
        items: List<T>,
        remainingSlots: Int,
        mapper: (T) -> DiscoveryRalnorioTag.Normal,
    ): Int {
        if (remainingSlots == 0) return 0

        val tags = items.take(remainingSlots).map(mapper)
        addAll(tags)
        return remainingSlots - tags.size
    }

    // Takes the first similarity that is a character trait out of the list and returns its answer
    private fun removeCharacterTraitTag(similarities: MutableList<PartnerProfileSimilarityValue>): String? {
        // If there is no CHARACTER_TRAITS category, or it has no lifestyles, the ?: false makes
        // nothing match and the method returns null.
        val characterTraits =
            getLifestyleCategories().find {
                it.type == LifestyleCategoryType.CHARACTER_TRAITS
            }?.availableLifestyles
        // The first match is taken from the already shuffled list, so which trait is chosen also
        // depends on the chiffre seed.
        val matchedTrait =
            similarities
                .firstOrNull { characterTraits?.any { lifestyle -> lifestyle.identifier == it.identifier.toLong() } ?: false }

        matchedTrait?.let {
            similarities.remove(it)
            return it.answer
        }
        return null
    }
}
