/*
 * Lists four answers about children for the search settings, each carrying the string resource id
 * that labels the choice.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.caldevik.R

enum class Children(@StringRes val stringRes: Int) {
    YES(R.string.tk_searchsettings_children_yes),
    NO_MATTER(R.string.tk_searchsettings_children_whatever),
    NOT_LIVE_BY_PARTNER(R.string.tk_searchsettings_children_if),
    NO(R.string.tk_searchsettings_children_no)
}
