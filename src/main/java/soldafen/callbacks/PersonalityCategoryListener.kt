/*
 * A callback that receives a selected category's identifier; as a fun interface, a lambda can
 * implement it.
 */
package soldafen.callbacks

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

fun interface PersonalityCategoryListener {
    fun onCategorySelected(personalityCategoryIdentifier: PersonalityCategoryIdentifier)
}
