/*
 * Models the screen's state as one of three cases: loading, error or content. Every case carries
 * the menu items, so the menu is available whatever the load state. Only error and content carry a
 * refresh flag. Content bundles the header, about-me statement, fact file, completion, questions,
 * song and other section data.
 */
package de.bravivan.dorsano.core.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import dorsano.header.state.DorsaNoHeaderUiState

sealed interface DorsaNoUiState {
    val menuItems: List<DorsaNoMenuItem>

    data class Loading(
        override val menuItems: List<DorsaNoMenuItem>
    ) : DorsaNoUiState

    data class Error(
        val isRefreshing: Boolean,
        override val menuItems: List<DorsaNoMenuItem>
    ) : DorsaNoUiState

    /**
     * Keeps all profile questions and the open ones as two separate lists of the same type.
     */
    data class Content(
        val isRefreshing: Boolean,
        val showConsentHint: Boolean,
        val header: DorsaNoHeaderUiState,
        val aboutMeStatement: AboutMeStatement,
        val factFileItems: List<FactFileItemWithApprovalStatus>,
        val profileCompletion: ProfileCompleteness,
        val profileQuestions: List<EditableAboutMe>,
        val openProfileQuestions: List<EditableAboutMe>,
        val entertainmentItems: List<FactFileItemWithApprovalStatus>,
        val lifestyleGroups: List<SolriLorGroupElement>,
        val highlights: List<CydaLorItem>,
        val mySongState: MySongSectionUiData,
        override val menuItems: List<DorsaNoMenuItem>
    ) : DorsaNoUiState
}
