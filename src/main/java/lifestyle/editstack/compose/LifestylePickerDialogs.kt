package lifestyle.editstack.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import dialogs.DlsDialog
import res.R
import resources.stringResource

/**
 * Loading the picker failed: retry, or cancel and leave. Back and outside taps count as cancel.
 */
@Composable
internal fun ErrorDialog(
    message: String,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    // The cancel button and every dismissal go to onCancel, so the caller handles one exit path.
    DlsDialog(
        body = message,
        positiveButtonText = stringResource(id = R.string.retry),
        onPositiveClick = onRetry,
        negativeButtonText = stringResource(id = R.string.cancel),
        onNegativeClick = onCancel,
        onDismissRequest = onCancel,
        dismissOnBackPress = true,
    )
}

/**
 * Asks before a selected lifestyle ([label]) is removed: [onPositive] keeps it, [onNegative]
 * removes it. Dismissing the dialog keeps the lifestyle.
 */
@Composable
internal fun LifestyleRemoveDialog(
    label: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    // The button roles are swapped against their labels. Positive is labelled cancel and keeps the
    // lifestyle, while negative removes it. Dismissal also calls onPositive, so only an explicit
    // tap on remove deletes anything.
    DlsDialog(
        body = label,
        positiveButtonText = stringResource(id = R.string.cancel),
        onPositiveClick = onPositive,
        negativeButtonText = stringResource(id = R.string.remove),
        onNegativeClick = onNegative,
        onDismissRequest = onPositive,
        dismissOnBackPress = true,
    )
}

/**
 * No lifestyle matches [term]: says so and offers, in [color], to suggest a new lifestyle.
 */
@Composable
internal fun LifestyleSearchEmptyState(
    term: String,
    color: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.lifestyle_no_search_result_headline),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Highlight(DlsColor.supportDark100),
        )
        // The search term fills the placeholder of the no-result text.
        Text(
            text = stringResource(R.string.lifestyle_no_search_result_text, term),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Default(DlsColor.supportDark100),
        )
        // Only this line is clickable and drawn in the caller's color, which sets it apart as the
        // action.
        Text(
            text = stringResource(id = R.string.lifestyle_suggestion_text),
            modifier = Modifier.clickable(onClick = onClick),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Highlight(color),
        )
    }
}

/**
 * The small add icon at the end of each lifestyle chip.
 */
@Composable
internal fun LifestyleTopBarIcon() {
    // A null content description keeps screen readers from announcing the icon.
    Icon(
        painter = painterResource(id = R.drawable.add),
        contentDescription = null,
        modifier = Modifier.size(ComponentSizeTokens.componentSize16),
    )
}
