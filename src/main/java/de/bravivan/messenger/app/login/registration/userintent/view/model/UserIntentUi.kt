package de.bravivan.messenger.app.login.registration.userintent.view.model

import androidx.annotation.StringRes
import ih.h_2

/**
 * Each choice maps to a string resource shown as its label.
 */
enum class UserIntentUi(@StringRes val text: Int) {
    CASUAL(h_2.s),
    SERIOUS(h_2.t),
    UNSURE(h_2.v),
}
