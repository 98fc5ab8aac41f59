/*
 * Treats a profile element as changed whenever it is not equal to the base element.
 */
package de.bravivan.dorsano.edit.core.domain

import de.bravivan.dorsano.core.domain.model.ProfileElement

class ProfileElementComparator {
    fun valuesHaveChanged(base: ProfileElement, other: ProfileElement): Boolean {
        return base != other
    }
}
