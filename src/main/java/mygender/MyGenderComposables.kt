/*
 * Holds the my-gender registration text as a stored composable lambda, drawn in F300 Highlight
 * with the Light100 support colour.
 */
package mygender

import androidx.compose.runtime.Composable
import app.network.auth.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource
import androidx.compose.material3.Text

object MyGenderComposables {

    /**
     * Created once with the object, so every caller shares this same lambda.
     */
    val contentLambda: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = StringIds.registrationMyGenderText),
            style = DlsFont.F300.Highlight(color = DlsColor.Support.Light100)
        )
    }
}
