/*
 * Selectable intent options, each tied to the string resource shown as its label.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

import androidx.annotation.StringRes
import resources.StringResources

enum class UserIntentUi(@StringRes val text: Int) {
    CASUAL(StringResources.userIntentCasual),
    SERIOUS(StringResources.userIntentSerious),
    UNSURE(StringResources.userIntentUnsure),
}
