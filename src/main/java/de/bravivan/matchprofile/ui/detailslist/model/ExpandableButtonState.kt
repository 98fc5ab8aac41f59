/*
 * Pairs each expand-button state with the resource ids of its icon and its text.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import app.notification.strings.ViewIds
import app.resourceids.TextIds

enum class ExpandableButtonState(val iconRes: Int, val translationRes: Int) {
    EXPANDED(ViewIds.expandedIcon, TextIds.expandedButtonText),
    COLLAPSED(ViewIds.collapsedIcon, TextIds.collapsedButtonText)
}
