/*
 * Contract for fetching highlightable lifestyles by id and ordering them with one of three
 * strategies.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

interface GetSortedHighlightableLifestylesUseCase {
    operator fun invoke(
        lifestyleIds: List<Long>,
        sortStrategy: SortStrategy,
    ): List<Lifestyle>

    enum class SortStrategy {
        ALPHABETICAL,
        INPUT_ORDER,
        NONE,
    }
}
