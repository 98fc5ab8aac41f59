/*
 * Keeps preview content as single object instances. One preview draws GradientIconPreview for a
 * BoxScope, and the other shows UnlimitedCommunicationPolicyBenefit with its click and text
 * callbacks wired to handlers.
 */
package paywall.benefits

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.PaywallAction

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    private object UnlockPreviewLambda {
        @Composable
        fun PreviewContent() {
            UnlimitedCommunicationPolicyBenefit(::handleItemClick, ::handleTextChange)
        }

        /**
         * Both handlers have empty bodies, so clicks and text changes in the preview have no
         * effect.
         */
        private fun handleItemClick(it: PaywallAction) {}

        private fun handleTextChange(it: String) {}
    }

    @Suppress("ktlint:standard:function-naming")
    private object SyraFenCirclePreviewLambda {
        @Composable
        fun PreviewContent(boxScope: BoxScope) {
            GradientIconPreview()
        }
    }

    val syraFenCircleContent: @Composable BoxScope.() -> Unit = { SyraFenCirclePreviewLambda.PreviewContent(this) }

    private val unlimitedCommunicationPolicyPreview: @Composable () -> Unit = { UnlockPreviewLambda.PreviewContent() }
}
