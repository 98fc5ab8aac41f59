/*
 * Non-suspending, function-style call taking an origin whose subcategory and targetId describe the
 * edit.
 */
package de.bravivan.dorsano.contract.domain.usecase

import de.bravivan.dorsano.contract.domain.model.EditProfileElementTrackingOrigin

interface TrackProfileElementEditedUseCase {

    operator fun invoke(origin: EditProfileElementTrackingOrigin)
}
