/*
 * Maps a SearchGender domain value to its bundle model by copying the gender and translation
 * fields, in that constructor order.
 */
package app.searchgender

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel

class SearchGenderBundleModelMapper : Mapper<SearchGender, SearchGenderBundleModel> {
    override fun map(from: SearchGender): SearchGenderBundleModel {
        return SearchGenderBundleModel(from.gender, from.translation)
    }
}
