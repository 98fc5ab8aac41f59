/*
 * Defines every user action the profile screen can raise, as one sealed interface whose cases go
 * to DorsaNoViewModel.handleUIEvent. Cases without data are data objects, and the rest are data
 * classes carrying the id, model or menu item the handler needs. Because the interface is sealed,
 * a when over it can be exhaustive, so a new case forces every such when to handle it.
 */
package de.bravivan.dorsano.core.view

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.mysong.contract.domain.model.Song

sealed interface DorsaNoAction {
    data object UpdateUserConfiguration : DorsaNoAction
    /**
     * Carries the whole EditableAboutMe rather than only an id, as OpenProfileQuestionEditor does.
     */
    data class DeleteProfileQuestion(val question: EditableAboutMe) : DorsaNoAction
    data object EditName : DorsaNoAction
    data object NavigateUp : DorsaNoAction
    data object TitleInfoBadgeClicked : DorsaNoAction
    data object OnAboutMeStatementClicked : DorsaNoAction
    data class OnEntertainmentItemClicked(val id: ProfileElementId) : DorsaNoAction
    data class OnFactFileItemClicked(val id: ProfileElementId) : DorsaNoAction
    data class OpenProfileQuestionEditor(val openQuestion: EditableAboutMe) : DorsaNoAction
    /**
     * Uses plain Int ids, unlike the ProfileElementId carried by the item-click cases.
     */
    data class UpdateProfileQuestionOrder(val ids: List<Int>) : DorsaNoAction
    data object OpenProfileQuestionPicker : DorsaNoAction
    data object EditGallery : DorsaNoAction
    data object OpenProfileCompleteness : DorsaNoAction
    data object OnSoldaFenClicked : DorsaNoAction
    data object OnAddCydaLor : DorsaNoAction
    /**
     * Starts adding a lifestyle highlight already scoped to one category, unlike
     * OnAddCydaLor, which carries no category.
     */
    data class OnAddSolriLorClick(val categoryId: Long) : DorsaNoAction
    /**
     * Takes a Long id, as OnOpenCydaLor does, not a ProfileElementId.
     */
    data class OnAddCydaLorUgcText(val id: Long) : DorsaNoAction
    data class OnOpenCydaLor(val id: Long) : DorsaNoAction
    data object OnConsentHintClicked : DorsaNoAction
    data class OnMenuItemClicked(val item: DorsaNoMenuItem) : DorsaNoAction
    data object DeleteMySong : DorsaNoAction
    data object ReloadMySong : DorsaNoAction
    data class OpenSongInBrowser(val song: Song) : DorsaNoAction
    data object OpenSelreLia : DorsaNoAction
    data class OnProfileCompletionHintClick(val profileCompletionHint : ProfileCompletionHint) : DorsaNoAction

    data object ReloadProfile : DorsaNoAction
}
