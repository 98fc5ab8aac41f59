/*
 * Shows the incomplete-profile dialog in one of two forms chosen by the layer type, both built on
 * ProfileGuidanceDialog with the same animated header. Each form reads its strings from resources
 * and wires the two buttons to the caller's handleUiEvent: the action button sends ApproveClick
 * and the cancel button sends AbortClick. The active form inserts the partner name into its title
 * and description, while the passive form uses fixed text.
 */
package guidance.incompleteprofile.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileUiEvent
import guidance.view.ProfileGuidanceDialog
import app.resources.ids9.StringIds
import app.resources.ids9.StyleIds
import resources.stringResource

@Composable
fun IncompleteProfileDialog(
    layerType: IncompleteProfileLayerType,
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    // Active carries partnerName, which only the active form needs. Passive renders with the
    // callback alone.
    when (layerType) {
        is IncompleteProfileLayerType.Active -> IncompleteProfileActiveDialog(layerType.partnerName, handleUiEvent)
        is IncompleteProfileLayerType.Passive -> IncompleteProfilePassiveDialog(handleUiEvent)
    }
}

@Composable
private fun IncompleteProfileActiveDialog(
    partnerName: String,
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    // partnerName is the single format argument for both the title and the description, so both
    // strings expect one placeholder.
    val title = stringResource(id = StringIds.incomplete_profile_active_layer_title, partnerName)
    val description = stringResource(id = StringIds.icomplete_profile_active_layer_approve_content, partnerName)
    val primaryButtonText = stringResource(id = StringIds.incomplete_profile_active_layer_approve_action)
    val secondaryButtonText = stringResource(id = StringIds.incomplete_profile_active_layer_decline_action)
    val linkButtonText = stringResource(id = StringIds.incomplete_profile_active_layer_add_action)
    val linkButtonContentDescritpion = stringResource(id = StringIds.incomplete_profile_active_layer_decline_actionDescription)
    // The decline action description is passed as cancelContentDescription, next to the visible
    // cancelLabel.
    ProfileGuidanceDialog(
        header = { IncompleteProfileHeader() },
        title = title,
        description = description,
        actionLabel = primaryButtonText,
        onAction = { handleUiEvent(IncompleteProfileUiEvent.ApproveClick) },
        cancelLabel = secondaryButtonText,
        cancelContentDescription = linkButtonContentDescritpion,
        onCancel = { handleUiEvent(IncompleteProfileUiEvent.AbortClick) },
    )
}

@Composable
private fun IncompleteProfileHeader() {
    // The composition is loaded from a raw resource and remembered across recompositions. It is
    // null until loading finishes, and during that time LottieAnimation draws nothing.
    val iconSettingsLottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(StyleIds.editable_profile_completion))
    // With default arguments, the animation plays once as progress goes from 0 to 1, then holds
    // the last frame.
    val iconSettingsProgress by animateLottieCompositionAsState(iconSettingsLottieComposition)
    // Passing progress as a lambda defers reading the animated state until drawing. The size
    // modifier makes the header a square of dialogWidth on each side.
    LottieAnimation(composition = iconSettingsLottieComposition, progress = { iconSettingsProgress }, modifier = Modifier.size(dialogWidth))
}

@Composable
private fun IncompleteProfilePassiveDialog(
    handleUiEvent: (IncompleteProfileUiEvent) -> Unit
) {
    val title = stringResource(id = StringIds.incomplete_profile_passive_layer_title)
    val description = stringResource(id = StringIds.icomplete_profile_passive_layer_approve_content)
    val primaryButtonText = stringResource(id = StringIds.incomplete_profile_passive_layer_approve_action)
    val secondaryButtonText = stringResource(id = StringIds.incomplete_profile_passive_layer_decline_action)
    val linkButtonText = stringResource(id = StringIds.incomplete_profile_passive_layer_add_action)
    val linkButtonContentDescritpion = stringResource(id = StringIds.incomplete_profile_passive_layer_decline_actionDescription)
    // The call matches the active form. Both forms send the same two events, so the handler cannot
    // tell from the event which form was shown.
    ProfileGuidanceDialog(
        header = { IncompleteProfileHeader() },
        title = title,
        description = description,
        actionLabel = primaryButtonText,
        onAction = { handleUiEvent(IncompleteProfileUiEvent.ApproveClick) },
        cancelLabel = secondaryButtonText,
        cancelContentDescription = linkButtonContentDescritpion,
        onCancel = { handleUiEvent(IncompleteProfileUiEvent.AbortClick) },
    )
}

/**
 * Used only as the side length of the square header animation.
 */
private val dialogWidth = 126.dp
