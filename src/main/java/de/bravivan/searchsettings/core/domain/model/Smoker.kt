/*
 * Lists three smoking levels, each carrying a string resource id.
 */
package de.bravivan.searchsettings.core.domain.model

import app.resources.ids3.StringIds

/**
 * Unlike Religion, this enum exposes stringRes as a public constructor property and does not
 * implement SearchSettingsModel.
 */
enum class Smoker(val stringRes: Int) {
    NONSMOKER(StringIds.smokerNonsmoker),
    IRREGULARSMOKER(StringIds.smokerIrregular),
    REGULARSMOKER(StringIds.smokerRegular)
}
