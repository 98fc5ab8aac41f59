package sections

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import app.resources.ids9.R
import app.resources.ids9.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import dorsano.compose.ApprovalTag
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Lazy list key of one answered profile question; the reorder state matches dragged rows by it.
 */
fun profileQuestionKey(question: EditableAboutMe): String = "profileQuestion_${question.id}"

/**
 * The own profile's answered questions, reorderable by dragging the handle or through the move
 * accessibility actions, each with edit and delete; a button below adds another question while
 * unanswered ones remain.
 *
 * onMove reports a move made through the accessibility actions, onDragStopped the end of a drag,
 * and onHapticFeedback asks for the feedback of a started drag.
 */
fun LazyListScope.profileQuestionSection(
    profileQuestions: List<EditableAboutMe>,
    openProfileQuestions: List<EditableAboutMe>,
    reorderableLazyListState: ReorderableLazyListState,
    onEdit: (EditableAboutMe) -> Unit,
    onDelete: (EditableAboutMe) -> Unit,
    onAddQuestion: () -> Unit,
    onMove: (sourceIndex: Int, targetIndex: Int) -> Unit,
    onDragStopped: (EditableAboutMe) -> Unit,
    onHapticFeedback: (Int) -> Unit,
) {
    // Not wrapped in ReorderableItem, so the headline cannot be dragged; its fixed key keeps it
    // apart from question rows.
    item(key = "profileQuestionHeadline", contentType = "headline") {
        sectionHeadline(
            text = stringResource(StringIds.profile_question_title),
            padding = PaddingValues(start = headlinePadding, top = headlinePadding, end = headlinePadding),
        )
    }
    // Keys come from profileQuestionKey, the same string each ReorderableItem gets; if the two
    // differ the reorder state cannot find the dragged row. Question ids must be unique, since a
    // lazy list rejects duplicate keys. The index is the current position, so the move actions
    // follow each reorder.
    itemsIndexed(
        items = profileQuestions,
        key = { _, question -> profileQuestionKey(question) },
        contentType = { _, _ -> "profileQuestion" },
    ) { index, question ->
        ReorderableItem(reorderableLazyListState, key = profileQuestionKey(question)) { _ ->
            ProfileQuestionRow(
                question = question,
                moveActions = moveActions(index, profileQuestions.size, onMove),
                onEdit = { onEdit(question) },
                onDelete = { onDelete(question) },
                onDragStarted = { onHapticFeedback(HapticFeedbackConstants.LONG_PRESS) },
                onDragStopped = { onDragStopped(question) },
            )
        }
    }
    // With no open questions left, no add button is shown and the list ends at the last answer.
    if (openProfileQuestions.isNotEmpty()) {
        item(key = "profileQuestionAdd", contentType = "profileQuestionAdd") {
            TextButton(onClick = onAddQuestion, modifier = Modifier.padding(horizontal = headlinePadding)) {
                // The icon is decorative; the text beside it is read instead.
                Icon(Icons.Filled.Add, contentDescription = null)
                Text(text = stringResource(StringIds.profile_question_title))
            }
        }
    }
}

/**
 * Move up and move down, each only where the row can still move that way.
 */
@Composable
private fun moveActions(index: Int, count: Int, onMove: (Int, Int) -> Unit): List<CustomAccessibilityAction> {
    // Labels are read here in composition, since the action lambdas below cannot call
    // stringResource.
    val moveUp = stringResource(R.string.profile_question_move_up)
    val moveDown = stringResource(R.string.profile_question_move_down)
    return buildList {
        // Row 0 gets no move up and the last row no move down. Example: with 3 rows, row 1 gets
        // both, to 0 or 2. Returning true reports the action as handled.
        if (index > 0) add(CustomAccessibilityAction(moveUp) { onMove(index, index - 1); true })
        if (index < count - 1) add(CustomAccessibilityAction(moveDown) { onMove(index, index + 1); true })
    }
}

/**
 * One answered question: drag handle, topic and answer that open the editor, approval tag and
 * delete button. The scope receiver makes draggableHandle available.
 */
@Composable
private fun ReorderableCollectionItemScope.ProfileQuestionRow(
    question: EditableAboutMe,
    moveActions: List<CustomAccessibilityAction>,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onDragStarted: () -> Unit,
    onDragStopped: () -> Unit,
) {
    // The move actions sit on the whole row, so accessibility services offer them there, not only
    // on the handle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = headlinePadding, vertical = ComponentSizeTokens.componentSize8)
            .semantics { customActions = moveActions },
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this icon starts a drag; the wrapping lambda drops the start offset the handle
        // passes.
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = null,
            modifier = Modifier.draggableHandle(
                onDragStarted = { onDragStarted() },
                onDragStopped = onDragStopped,
            ),
        )
        // Weight 1 gives the texts the width left between handle and delete button.
        Column(modifier = Modifier.weight(1f)) {
            TextButton(onClick = onEdit) {
                Column {
                    Text(text = question.topic, style = DlsFont.f100Highlight())
                    // A null answer shows as empty text.
                    Text(text = question.answer.orEmpty(), style = DlsFont.f100Default())
                }
            }
            ApprovalTag(question.approvalStatus)
        }
        // The icon is this button's only content, so it carries the spoken label.
        IconButton(onClick = onDelete) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
        }
    }
}
