/*
 * Smoking categories, each tied to a string resource id through its stringRes field.
 */
package de.bravivan.messenger.app.searchsettings.model;

import com.caldevik.R;

public enum Smoker {
    NONSMOKER(R.string.tk_searchsettings_smoker_non),
    IRREGULARSMOKER(R.string.tk_searchsettings_smoker_occasional),
    REGULARSMOKER(R.string.tk_searchsettings_smoker_always);

    public final int stringRes;

    Smoker(int stringRes) {
        this.stringRes = stringRes;
    }
}
