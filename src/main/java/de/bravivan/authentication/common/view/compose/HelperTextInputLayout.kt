/*
 * Input layout view that hands its layout, field and label ids to BaseInputLayout, sets
 * accessibility error text on creation, and forwards helper text to inputLayout.
 */
package de.bravivan.authentication.common.view.compose

import android.content.Context
import app.network.auth.LayoutIds
import auth.StringIds
import auth.ViewIds

class HelperTextInputLayout(context: Context) : BaseInputLayout(
    context = context,
    layoutId = LayoutIds.helperTextInput,
    editTextId = ViewIds.helperTextEditText,
    labelTextViewId = ViewIds.helperTextLabel
) {
    init {
        setupAccessibilityErrorText(StringIds.accessibilityErrorText)
    }

    fun setHelperText(text: String?) {
        inputLayout.helperText = text
    }
}
