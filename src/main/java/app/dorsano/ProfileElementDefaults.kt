/*
 * Interface whose default method returns three profile element ids; implementers may override this
 * set.
 */
package app.dorsano

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

interface ProfileElementDefaults {
    fun getDefaultElementIds(): Set<ProfileElementId> = setOf(
        ProfileElementId.MUSICAL_TASTE,
        ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES,
        ProfileElementId.FAVORITE_BOOK
    )
}
