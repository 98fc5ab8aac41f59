/*
 * Decides whether the entered values of a profile element differ between two instances, comparing
 * free text, multi-choice count, multi-choice value and single-choice value.
 */
package de.bravivan.messenger.app.profile.domain

import de.bravivan.dorsano.core.data.model.ProfileElement

class ProfileElementComparator {
    /**
     * Returns true as soon as any one of the four fields is unequal; other ProfileElement fields
     * play no part.
     */
    fun valuesHaveChanged(
        base: ProfileElement,
        other: ProfileElement,
    ) = base.valueFreetext != other.valueFreetext ||
        base.multiChoiceCount != other.multiChoiceCount ||
        base.valueMultiChoice != other.valueMultiChoice ||
        base.valueSingleChoice != other.valueSingleChoice
}
