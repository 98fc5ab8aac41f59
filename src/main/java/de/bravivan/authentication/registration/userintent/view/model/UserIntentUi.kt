/*
 * User-intent options, each mapped to an Int from StringResources used as its label text.
 */
package de.bravivan.authentication.registration.userintent.view.model

import resources.StringResources

enum class UserIntentUi(val text: Int) {
    CASUAL(text = StringResources.userIntentCasual),
    SERIOUS(text = StringResources.userIntentSerious),
    UNSURE(text = StringResources.userIntentUnsure),
    ;
}
