/*
 * Holds the profile-question section's headline lambda, which shows the profile question title. It
 * also holds a private composable that renders profileQuestionSection inside a LazyColumn, with
 * three sample entries and no-op callbacks.
 */
package dorsano.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import app.strings.StringResources
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline
import reorderable.rememberReorderableLazyListState

object ProfileQuestionSectionSingletons {

    /**
     * The bottom padding is pickerSpacing rather than a size token, unlike the lifestyle headline.
     */
    val headlineLambda: @Composable (LazyItemScope.() -> Unit) = {
        sectionHeadline(
            text = StringResources.getString(StringIds.profile_question_title),
            padding = PaddingValues(
                start = headlinePadding,
                top = headlinePadding,
                end = headlinePadding,
                bottom = pickerSpacing
            )
        )
    }

    // Sample content with three approved questions.
    private val content: @Composable () -> Unit = {
        val items =
            List(3) { EditableAboutMe(answer = "Answer $it", title = "Topic $it", index = it, approvalStatus = ApprovalStatus.APPROVED) }
        val listState = rememberLazyListState()
        val reorderableLazyListState = rememberReorderableLazyListState(listState) { _, _ -> }

        LazyColumn() {
            // Every callback here is a no-op, and the reorder callback given to the state ignores
            // its arguments. The rows therefore render, but clicking, editing or dragging them
            // changes nothing.
            profileQuestionSection(
                items,
                items,
                reorderableLazyListState,
                { },
                { },
                { },
                { _, _ -> },
                { },
                { }
            )
        }
    }
}
