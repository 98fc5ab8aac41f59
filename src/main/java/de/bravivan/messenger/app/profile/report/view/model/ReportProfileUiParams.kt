/*
 * Holds the checkmark drawable, headline style and healthy-dating flag that shape the report
 * screen.
 */
package de.bravivan.messenger.app.profile.report.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class ReportProfileUiParams (
    @DrawableRes val checkmarkDrawableRes: Int,
    @StyleRes val headlineStyleId: Int,
    val isHealthyDatingEnabled: Boolean
)
