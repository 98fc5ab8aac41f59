/*
 * Copies the gender, selected state and translation of a response field by field into the domain
 * SearchGender, without conversion.
 */
package searchgender.mapper

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

class SearchGenderResponseMapper : Mapper<SearchGenderResponse, SearchGender> {

    override fun map(from: SearchGenderResponse): SearchGender {
        return SearchGender(
            gender = from.gender,
            selected = from.selected,
            translation = from.translation,
        )
    }
}
