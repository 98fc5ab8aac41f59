/*
 * Builds the editable profile screen as one pull-to-refresh LazyColumn of sections separated by
 * dividers, and forwards user actions to handleUiEvent as DorsaNoAction values. Profile questions
 * live in a local state copy seeded from uiState. Drag moves inside the reorderable list rewrite
 * that copy, and order changes go upstream as lists of question ids. The same LazyListState drives
 * both the LazyColumn and the reorder state, so drag positions map onto the rendered items.
 */
package dorsano.compose

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.resources.R as ResourcesR
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import dorsano.compose.section.addAboutMeStatement
import dorsano.compose.section.addCompletenessItem
import dorsano.compose.section.addHeaderSection
import dorsano.compose.section.addLifestyleSection
import dorsano.compose.section.addMySongSection
import dorsano.compose.section.addPersonalityItem
import dorsano.compose.section.factFileSection
import sections.profileQuestionKey
import sections.profileQuestionSection
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import widgets.PullToRefreshBox

/**
 * Shared spacing values: 2.dp for the top spacer item and 1.dp for divider thickness.
 */
internal val smallSpacing = 2.dp
internal val hairlineSpacing = 1.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editProfileContent(uiState: DorsaNoUiState.Content, handleUiEvent: (DorsaNoAction) -> Unit, paddingValues: PaddingValues, scrollBehavior: NestedScrollConnection) {
    val listState = rememberLazyListState()
    val haptics = LocalView.current
    // Keyed on uiState.profileQuestions, so a new list from the state replaces any local
    // reordering, while the same list keeps local moves across recompositions.
    var profileQuestions by remember(uiState.profileQuestions) { mutableStateOf(uiState.profileQuestions) }
    // The setter writes each moved list back into the local profileQuestions.
    val reorderableLazyListState = rememberReorderState(listState, profileQuestions, haptics) { profileQuestions = it }
    // Pulling sends ReloadProfile, and uiState.isRefreshing alone controls the indicator.
    PullToRefreshBox(isRefreshing = uiState.isRefreshing, onRefresh = { handleUiEvent.invoke(DorsaNoAction.ReloadProfile) }, modifier = Modifier.padding(paddingValues), content = {
        LazyColumn(modifier = Modifier.nestedScroll(connection = scrollBehavior), state = listState, content = {
            item(key = "SPACER", contentType = "SPACER", content = {
                Spacer(modifier = Modifier.height(smallSpacing))
            })
            addHeaderSection(uiState.header, uiState.showConsentHint, handleUiEvent)
            addDivider()
            addCompletenessItem(uiState.profileCompletion, { handleUiEvent.invoke(DorsaNoAction.OpenProfileCompleteness) }, { hint -> handleUiEvent.invoke(DorsaNoAction.OnProfileCompletionHintClick(hint)) })
            addDivider()
            addAboutMeStatement(uiState.aboutMeStatement, { handleUiEvent.invoke(DorsaNoAction.OnAboutMeStatementClicked) })
            addDivider()
            addPersonalityItem({ handleUiEvent.invoke(DorsaNoAction.OnSoldaFenClicked) })
            addDivider()
            factFileSection(ResourcesR.string.fact_file_section_title, "factFileSection", uiState.factFileItems, { profileElementId -> handleUiEvent.invoke(DorsaNoAction.OnFactFileItemClicked(profileElementId)) })
            addDivider()
            addMySongSection(uiState.mySongState, handleUiEvent)
            profileQuestionSection(profileQuestions, uiState.openProfileQuestions, reorderableLazyListState,
                { aboutMeModel ->
                    handleUiEvent.invoke(DorsaNoAction.OpenProfileQuestionEditor(aboutMeModel))
                }, { aboutMeModel ->
                handleUiEvent.invoke(DorsaNoAction.DeleteProfileQuestion(aboutMeModel))
            },
                { handleUiEvent.invoke(DorsaNoAction.OpenProfileQuestionPicker) }, { sourceIndex, targetIndex ->
                // Reports the moved order without touching the local list
                val reordered = profileQuestions.toMutableList()
                // Removes before inserting, so targetIndex counts positions in the shortened list;
                // for example [A,B,C] with source 0 and target 2 becomes [B,C] and then [B,C,A].
                // Indices outside the list throw IndexOutOfBoundsException.
                reordered.add(targetIndex, reordered.removeAt(sourceIndex))
                // Only ids are sent; the next callback likewise reports the current local order as
                // ids.
                handleUiEvent.invoke(DorsaNoAction.UpdateProfileQuestionOrder(reordered.map { it.id }))
            }, { _ ->
                handleUiEvent.invoke(DorsaNoAction.UpdateProfileQuestionOrder(profileQuestions.map { it.id }))
            }, { constantHapticFeedback -> haptics.performHapticFeedback(constantHapticFeedback) })
            addDivider()
            factFileSection(ResourcesR.string.entertainment_section_title, "entertainmentSection", uiState.entertainmentItems, { profileElementId -> handleUiEvent.invoke(DorsaNoAction.OnEntertainmentItemClicked(profileElementId)) })
            addDivider()
            addLifestyleSection(uiState.highlights, uiState.lifestyleGroups, handleUiEvent)
        })
    })
}

/**
 * Divider items have no key, so the list tells them apart by position. Their shared contentType
 * lets the LazyColumn reuse their compositions.
 */
fun LazyListScope.addDivider() {
    item(contentType = "divider", content = {
        HorizontalDivider(thickness = hairlineSpacing)
    })
}

@Composable
private fun rememberReorderState(listState: LazyListState, profileQuestions: List<EditableAboutMe>, haptics: View, setProfileQuestions: (List<EditableAboutMe>) -> Unit): ReorderableLazyListState {
    // Indices come from matching profileQuestionKey against the dragged item keys, so they are
    // positions in the question list and not LazyColumn positions, which also count header and
    // divider items. For example, with [A,B,C,D], moving from B's key to D's key gives [A,C,D] and
    // then [A,C,D,B]. Haptic feedback runs on every move.
    val reorderState = rememberReorderableLazyListState(listState, onMove = { from, to ->
        val fromIndex = profileQuestions.indexOfFirst { profileQuestionKey(it) == from.key }
        val askQuestion = profileQuestions.indexOfFirst { profileQuestionKey(it) == to.key }
        setProfileQuestions.invoke(profileQuestions.toMutableList().apply { add(askQuestion, removeAt(fromIndex)) })
        haptics.performHapticFeedback(27)
    })

    return reorderState
}
