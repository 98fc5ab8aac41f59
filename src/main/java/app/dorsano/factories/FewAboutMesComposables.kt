/*
 * Holds the composable content that renders the preview header, exposed as a lambda.
 */
package app.dorsano.factories

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.guidance.view.fewaboutmes.PreviewHeader

object FewAboutMesComposables {
    val content: @Composable () -> Unit = { PreviewHeader() }
}
