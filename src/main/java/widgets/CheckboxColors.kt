/*
 * Two composables build Material 3 checkbox color sets from the theme colors. They match in every
 * value except the unchecked box color, which is the secondary brand color in the normal set and
 * the error alert color in the error set.
 */
package widgets

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.DlsColor

@Composable
fun primaryCheckboxColors(): CheckboxColors {
    // The disabled unchecked and indeterminate colors are the secondary brand color at 0.38 alpha,
    // while the disabled checked color keeps full opacity.
    return CheckboxDefaults.colors(
        checkedColor = DlsColor.brandPrimary,
        uncheckedColor = DlsColor.brandSecondary,
        checkmarkColor = DlsColor.main100,
        disabledCheckedColor = DlsColor.brandSecondary,
        disabledUncheckedColor = DlsColor.brandSecondary.copy(alpha = 0.38f),
        disabledIndeterminateColor = DlsColor.brandSecondary.copy(alpha = 0.38f),
    )
}

/**
 * Only the unchecked color changes, so once ticked the box looks the same as with
 * primaryCheckboxColors.
 */
@Composable
fun primaryErrorCheckboxColors(): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = DlsColor.brandPrimary,
        uncheckedColor = DlsColor.alertError100,
        checkmarkColor = DlsColor.main100,
        disabledCheckedColor = DlsColor.brandSecondary,
        disabledUncheckedColor = DlsColor.brandSecondary.copy(alpha = 0.38f),
        disabledIndeterminateColor = DlsColor.brandSecondary.copy(alpha = 0.38f),
    )
}
