/*
 * Holds one process-wide in-app message and shows it as a Compose dialog. openDialog stores a
 * message and raises a visibility flag, and hideDialog clears both. SMDialog collects the two
 * flows and draws the dialog only while the flag is set and a message is present. Each button
 * click passes the button to ButtonFactory and then closes the dialog through hideDialog.
 */
package com.melvarel.sdk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Top-level state shared by every SMDialog in the process. Only one message is held at a time, so
 * a new openDialog call replaces the one being shown.
 */
private val _showDialog = MutableStateFlow(false)
private val _message = MutableStateFlow<InternalInAppMessage?>(null)

/**
 * Read-only views for the composable, so writes happen only through openDialog and hideDialog.
 */
private val showDialog: StateFlow<Boolean> = _showDialog.asStateFlow()
private val message: StateFlow<InternalInAppMessage?> = _message.asStateFlow()

@Suppress("WeakerAccess")
fun hideDialog() {
    // Both the dismiss request (back press or outside tap, per DialogProperties) and every button
    // click end here. Clearing the message as well as the flag stops a later openDialog from
    // briefly showing stale content.
    _showDialog.value = false
    _message.value = null
}

/**
 * The flag is set before the message. A recomposition between the two writes sees a null message
 * and draws nothing rather than an empty dialog.
 */
internal fun openDialog(message : InternalInAppMessage) {
    _showDialog.value = true
    _message.value = message
}

/** Default elevation of a [Dialog]. */
private val DialogDefaultTonalElevation = 6.dp
/**
 * Bounds passed to sizeIn on the outer Box, so the dialog width stays between 280 and 560 dp
 * whatever the content.
 */
private val DialogMinWidth = 280.dp
private val DialogMaxWidth = 560.dp

/**
 * Shows the currently opened in-app message in a dialog, with its buttons
 * (or a single "OK" button when the message has none).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SMDialog(
    modifier: Modifier = Modifier,
    shape: Shape = ShapeDefaults.Medium,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    textColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    buttonContentColor: Color = MaterialTheme.colorScheme.primary,
    buttonColor: Color = MaterialTheme.colorScheme.surface,
    buttonShape: Shape = ShapeDefaults.Large,
    tonalElevation: Dp = DialogDefaultTonalElevation,
    properties: DialogProperties = DialogProperties()
) {
    // Captured here because the click lambdas run outside composition and cannot read LocalContext
    // themselves.
    val context  = LocalContext.current
    // Shadows the top-level flow with a State. Reads of message.value inside lambdas return the
    // value current at click time.
    val message = message.collectAsState()
    // Either hideDialog effect, flag false or message null, removes the whole Dialog from
    // composition.
    if (showDialog.collectAsState().value && message.value != null) {
        Dialog(
            onDismissRequest = { hideDialog() },
            properties = properties
        ) {
            Box(
                modifier =
                modifier.sizeIn(minWidth = DialogMinWidth, maxWidth = DialogMaxWidth),
                contentAlignment = Alignment.Center
            ) {
                Surface(
                    shape = shape,
                    color = containerColor,
                    tonalElevation = tonalElevation
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // messageId is shown as the heading, with 16 dp below it, and only when it
                        // is non-null.
                        message.value!!.messageId?.let { title ->
                            Text(
                                text = title,
                                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
                                color = titleColor,
                                style = MaterialTheme.typography.headlineSmall
                            )
                        }

                        // messageName is the body text and is unwrapped with !!, so an opened
                        // message needs a non-null messageName.
                        Text(
                            text = message.value!!.messageName!!,
                            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 24.dp),
                            color = textColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Declared var so the fallback below can replace a null or empty array.
                        var buttons = message.value!!.buttons
                        // For example, a message with buttons = null or an empty array gets one
                        // "OK" button with id "#" and the simple link action.
                        if (buttons.isNullOrEmpty()) {
                            buttons = arrayOf(SMNotificationButton().apply {
                                this.action = SMLinkAction.simple
                                id = "#"
                                label = "OK"
                            })
                        }
                        // Buttons
                        Box(
                            modifier = Modifier.align(Alignment.End),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Buttons stay right-aligned and wrap onto a new row when they exceed
                            // the dialog's width.
                            FlowRow (
                                horizontalArrangement = Arrangement.End
                            ){
                                for (button in buttons) {
                                   // The click handles the button first and only then hides the
                                   // dialog, because onButtonClick still reads message.value!!.
                                   TextButton(
                                       onClick = {
                                           ButtonFactory().onButtonClick(context, button, message.value!!)
                                           hideDialog()
                                       },
                                       modifier = Modifier.padding(8.dp),
                                       shape = buttonShape,
                                       colors = ButtonDefaults.textButtonColors(
                                           containerColor = buttonColor,
                                           contentColor = buttonContentColor,
                                       ),
                                       content = { Text(button.label) }
                                   )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
