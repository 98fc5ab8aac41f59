/*
 * Holds the result page's hint text as a composable lambda in an object property, created once and
 * reused on every access. It can only be called inside an AnimatedVisibilityScope.
 */
package compatibilitycheck.view.compose

import androidx.compose.ui.semantics.semantics
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import compatibilitycheck.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

object ResultPageSingletons {
    /**
     * Marking the hint as a heading in semantics lets screen readers jump to it through heading
     * navigation; it has horizontal padding only.
     */
    val resultPageAnimatedLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.compatibility_check_result_hint),
            modifier = Modifier
                .padding(horizontal = ComponentSizeTokens.componentSize4)
                .semantics { heading() },
            style = DlsFont.f075Default(color = DlsColor.supportLight100)
        )
    }
}
