/*
 * Side length used for the update-suggestion dialog's square header image.
 */
package app.updatesuggestion.injection

import androidx.compose.ui.unit.dp

val dialogWidth = 104.dp
