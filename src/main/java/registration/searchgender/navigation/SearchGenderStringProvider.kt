/*
 * Maps a Gender to the display label shown for that search option.
 */
package registration.searchgender.navigation

import de.bravivan.diversity.contract.domain.model.Gender

interface SearchGenderStringProvider {
    fun getString(gender: Gender): String
}
