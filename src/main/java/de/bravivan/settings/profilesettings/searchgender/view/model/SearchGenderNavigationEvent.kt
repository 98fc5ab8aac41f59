/*
 * Names the two ways of leaving the screen: going back with a bundle of selected genders as the
 * result, or going back with no result.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

sealed class SearchGenderNavigationEvent {
    data class SetResultAndBack(val selectedGendersBundle: SearchGenderBundle) :
        SearchGenderNavigationEvent()

    object Back : SearchGenderNavigationEvent()
}
