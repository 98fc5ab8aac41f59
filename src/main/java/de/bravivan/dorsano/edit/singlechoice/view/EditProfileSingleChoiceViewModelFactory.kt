/*
 * Creates an EditProfileSingleChoiceViewModel for a given element value, stored element and
 * tracking origin, which that view model keeps as its per-screen inputs.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

interface EditProfileSingleChoiceViewModelFactory {
    fun create(
        profileElementValue: ProfileElementValue,
        profileElement: ProfileElement,
        trackingOrigin: EditProfileElementTrackingOrigin
    ): EditProfileSingleChoiceViewModel
}
