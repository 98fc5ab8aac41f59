/*
 * Keeps two composable lambdas as fields of one object: one draws whatever content slot it is
 * given, the other draws a sample CoreProfileQuestionItem. The private objects hold the bodies
 * these lambdas call, and the empty callbacks that the sample passes in.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import de.bravivan.contract.messaging.base.view.model.LikeButtonState

object QuestionItemSingletons {
    /**
     * Adds no layout or state of its own; the given content is invoked unchanged.
     */
    internal val questionItemContentLambda = @Composable { content: @Composable () -> Unit ->
        QuestionItemContentLambda.renderContent(content)
    }

    internal val questionItemPreviewLambda = @Composable {
        QuestionItemPreviewLambda.renderPreview()
    }

    private object QuestionItemContentLambda {

        @Composable
        fun renderContent(content: @Composable () -> Unit) {
            content()
        }
    }

    @Suppress("EmptyFunctionBlock")
    private object QuestionItemPreviewLambda {

        /**
         * These no-op handlers are passed as function references, so clicks, toggles and likes in
         * the sample do nothing.
         */
        fun emptyClick() {
        }

        fun emptyToggle(expand: Boolean) {
        }

        fun emptyLikeClick() {
        }

        @Composable
        fun renderPreview() {
            // Draws the item with fixed German text, a liked state and 32-size padding.
            CoreProfileQuestionItem(
                title = "An meinem Herzensmenschen ist mir besonders wichtig",
                content = "Das Knittelwerfen ist eine Mannschaftssportart ähnlich dem Eisstockschießen. Anstelle eines Eisstocks wird beim Knittelwerfen eine Holzkeule (ein \"Knittel\") verwendet, der in Richtung der \"Daube\" geworfen wird.",
                likeButtonState = LikeButtonState.Liked,
                modifier = Modifier.padding(ComponentSizeTokens.componentSize32),
                onIsExpandable = ::emptyClick,
                onToggleClick = ::emptyToggle,
                onLikeClick = ::emptyLikeClick
            )
        }
    }
}
