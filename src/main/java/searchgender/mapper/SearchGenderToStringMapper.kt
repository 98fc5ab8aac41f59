/*
 * Reduces a SearchGender to its gender string, dropping selection and translation.
 */
package searchgender.mapper

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

class SearchGenderToStringMapper : Mapper<SearchGender, String> {

    override fun map(from: SearchGender): String {
        return from.gender
    }
}
