/*
 * Shows a bottom sheet with a caller-supplied header, a title, a description, a primary action
 * button and an optional cancel button. ProfileGuidanceDialog builds the layout and leaves text
 * and button styling to private helpers. The header, title and description get one combined
 * accessibility text. The cancel button is drawn only when cancelLabel is non-empty; otherwise a
 * small spacer takes its place.
 */
package guidance.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import dialogs.BottomSheetDialog
import translation.compose.clearAndSetSemantics
import ui.buttons.TextButton
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXs
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme

@Composable
fun ProfileGuidanceDialog(
    header: @Composable () -> Unit,
    title: String,
    description: String,
    actionLabel: String,
    onAction: () -> Unit,
    cancelLabel: String = "",
    cancelContentDescription: String? = null,
    onCancel: () -> Unit = {},
    contentDescription: String? = null,
    actionContentDescription: String? = null,
) {
    // Passes cancellable = false, and onAction and onCancel are the only callbacks this dialog
    // receives from its caller.
    BottomSheetDialog(
        cancellable = false,
        backgroundColor = DlsColor.getMain200()
    ) {
        // Without a contentDescription, title and description are joined with a period. For
        // example, "Set up profile" and "Add a photo" become "Set up profile. Add a photo".
        // Nothing from header() goes into this fallback text.
        val semanticsText = contentDescription ?: "$title. $description"
        Column(
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize12()),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                top = ComponentSizeTokens.getComponentSize48(),
                bottom = ComponentSizeTokens.getComponentSize16(),
            )
        ) {
            // The inner column's 32 padding on all sides, together with the outer column's top and
            // bottom padding, sets the distance from the sheet edges.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(ComponentSizeTokens.getComponentSize32())
                    // Header, title and description are announced as one text.
                    .clearAndSetSemantics {
                        this.contentDescription = semanticsText
                    },
            ) {
                header()
                columnSpacerXl()
                TitleText(title = title)
                columnSpacerM()
                DescriptionText(description = description)
            }
            // The action button sits outside the cleared-semantics column, so its label is not
            // merged into semanticsText and keeps its own actionContentDescription.
            ActionButton(
                onAction,
                actionLabel,
                actionContentDescription
            )
            // With the default empty cancelLabel, no cancel button is composed and the default
            // no-op onCancel is never attached.
            if (cancelLabel.isNotEmpty()) {
                CancelButton(
                    onCancel,
                    cancelLabel,
                    cancelContentDescription
                )
            } else {
                // This extra-small spacer keeps some bottom space where the cancel button would
                // be.
                columnSpacerXs()
            }
        }
    }
}

/**
 * TextAlign.Center centers lines within the text's own width, while both parent columns align
 * children to the start.
 */
@Composable
private fun TitleText(title: String) =
    Text(
        text = title,
        style = DlsFont.b100(textAlign = TextAlign.Center)
    )

@Composable
private fun DescriptionText(description: String) = Text(
    text = description,
    style = DlsFont.f100Default(textAlign = TextAlign.Center)
)

/**
 * Horizontal padding of 32 matches the text block's inset, so the button lines up with it.
 */
@Composable
private fun ActionButton(onClick: () -> Unit,
                          label: String,
                          contentDescription: String?) =
    TextButton(
        onClick = onClick,
        text = label,
        textColor = PrimaryButtonTheme.text100(),
        backgroundColor = PrimaryButtonTheme.skin1(),
        modifier = Modifier
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize32()
            ),
        contentDescription = contentDescription
    )

/**
 * This differs from ActionButton only in taking its colors from PlainButtonTheme instead of
 * PrimaryButtonTheme.
 */
@Composable
private fun CancelButton(onClick: () -> Unit,
                          label: String,
                          contentDescription: String?) =
    TextButton(
        onClick = onClick,
        text = label,
        textColor = PlainButtonTheme.text100Default(),
        backgroundColor = PlainButtonTheme.skin4(),
        modifier = Modifier
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize32()
            ),
        contentDescription = contentDescription
    )
