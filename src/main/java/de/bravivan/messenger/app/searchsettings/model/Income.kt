/*
 * Lists two income filters, each holding the string resource id that labels it.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.caldevik.R

enum class Income(@StringRes val stringRes: Int) {
    PARSHIP_SUGGESTION(R.string.tk_searchsettings_income_ps),
    ALL_DEGREES(R.string.tk_searchsettings_income_all)
}
