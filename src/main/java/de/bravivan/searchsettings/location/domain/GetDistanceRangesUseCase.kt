/*
 * Contract that supplies the list of distance ranges offered for selection.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange

interface GetDistanceRangesUseCase {
    operator fun invoke(): List<DistanceRange>
}
