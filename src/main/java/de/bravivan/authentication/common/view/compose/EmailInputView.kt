/*
 * Configures `CredentialTextInputLayout` with the email input layout and view ids, and registers
 * an accessibility error text string when constructed.
 */
package de.bravivan.authentication.common.view.compose

import android.content.Context
import app.network.auth.LayoutIds
import app.network.auth.StringIds
import app.network.auth.ViewIds

class EmailInputView(context: Context) : CredentialTextInputLayout(
    context,
    layoutId = LayoutIds.emailInput,
    edittextId = ViewIds.editText,
    tilId = ViewIds.textInputLayout
) {

    init {
        this.setupAccessibilityErrorText(StringIds.accessibilityErrorText)
    }

}
