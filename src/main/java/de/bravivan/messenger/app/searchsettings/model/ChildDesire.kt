/*
 * Lists the three child-desire answers for the search settings, each carrying the string resource
 * id that labels it.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.caldevik.R

enum class ChildDesire(@StringRes val stringRes: Int) {
    YES(R.string.tk_searchsettings_child_desire_yes),
    DONT_MIND(R.string.tk_searchsettings_child_desire_whatever),
    NO(R.string.tk_searchsettings_child_desire_no)
}
