/*
 * Maps a ProfileElementId to an Int resource id from ViewIds that serves as a heading. The class
 * is open so that ProfileElementIdToIconMapper can override map and fall back to these values.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import app.notification.strings.ViewIds
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

open class ProfileElementIdToTitleMapper : Mapper<ProfileElementId, Int> {

    /**
     * Sixteen ids have explicit entries; any other id, including UNKNOWN, gets
     * factfiles_default_heading. For example, MUSICAL_TASTE gives
     * factfiles_interesting_music_heading, while DRINKING_HABITS falls to the default here.
     */
    override fun map(from: ProfileElementId): Int =
        when (from) {
            ProfileElementId.FAVORITE_BOOK -> ViewIds.factfiles_interesting_books_heading
            ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES -> ViewIds.factfiles_interesting_movies_heading
            ProfileElementId.MUSICAL_TASTE -> ViewIds.factfiles_interesting_music_heading
            ProfileElementId.EDUCATION -> ViewIds.factfiles_interesting_education_heading
            ProfileElementId.REGION -> ViewIds.factfiles_interesting_region_heading
            ProfileElementId.BODY_TYPE -> ViewIds.factfiles_interesting_body_type_heading
            ProfileElementId.WISH_TO_HAVE_CHILDREN -> ViewIds.factfiles_interesting_children_wish_heading
            ProfileElementId.OCCUPATION -> ViewIds.factfiles_interesting_job_heading
            // LANGUAGE and KIDS_TOTAL use ids without the factfiles_ prefix, unlike the other
            // entries.
            ProfileElementId.LANGUAGE -> ViewIds.interesting_languages_heading
            ProfileElementId.SMOKER -> ViewIds.factfiles_interesting_smoker_heading
            ProfileElementId.ACTIVITY -> ViewIds.factfiles_interesting_activity_heading
            ProfileElementId.ANIMAL -> ViewIds.factfiles_interesting_animals_heading
            ProfileElementId.MARITAL_STATUS -> ViewIds.factfiles_interesting_lebenssituation_heading
            ProfileElementId.RELIGION -> ViewIds.factfiles_interesting_believe_heading
            ProfileElementId.KIDS_TOTAL -> ViewIds.interesting_kids_heading
            // GENDER_ATTRIBUTE maps to factfiles_orientation, an id that does not end in _heading.
            ProfileElementId.GENDER_ATTRIBUTE -> ViewIds.factfiles_orientation
            else -> ViewIds.factfiles_default_heading
        }
}
