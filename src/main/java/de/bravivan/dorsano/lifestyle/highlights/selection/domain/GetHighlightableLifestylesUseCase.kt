/*
 * Contract for turning a list of lifestyle identifiers into the matching lifestyle items.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

interface GetHighlightableLifestylesUseCase {
    operator fun invoke(lifestyleIdentifiers: List<Long>): List<Lifestyle>
}
