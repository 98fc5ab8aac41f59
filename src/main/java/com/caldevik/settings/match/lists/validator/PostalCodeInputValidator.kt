/*
 * Checks a postal code on every text change by passing the locale string given at construction and
 * the full current text to LocaleManager.isValidZipCode, then calling onSuccess or onError to
 * match; null text counts as an error.
 */
package com.caldevik.settings.match.lists.validator

import android.text.Editable
import android.text.TextWatcher

import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.module.dialog.util.BaseInputValidator

class PostalCodeInputValidator(private val locale: String?): BaseInputValidator() {
    override fun setupValidator() {
        inputText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The text goes in untrimmed, so any surrounding spaces are left for
                    // LocaleManager to judge.
                    if (LocaleManager.isValidZipCode(locale, it.toString())) {
                        onSuccess()
                    } else {
                        onError()
                    }
                } ?: onError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
