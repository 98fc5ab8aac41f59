/*
 * Lists three education filters, each paired with its label's string resource id; ordinals follow
 * declaration order, so moving entries changes them.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.caldevik.R

enum class EducationSetting(@StringRes val stringRes: Int) {
    PARSHIP_SUGGESTION(R.string.tk_searchsettings_education_ps),
    ALL_DEGREES(R.string.tk_searchsettings_education_all),
    ONLY_MY_DEGREE(R.string.tk_searchsettings_education_exact)
}
