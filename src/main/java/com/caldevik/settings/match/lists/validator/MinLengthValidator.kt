package com.caldevik.settings.match.lists.validator

import android.text.Editable
import android.text.TextWatcher

import com.caldevik.module.dialog.util.BaseInputValidator

/**
 * Validation runs on every text change; the trimmed input must be strictly longer than minLength,
 * so the default of 1 needs at least two non-blank characters.
 */
class MinLengthValidator(val minLength: Int = 1) : BaseInputValidator() {
    override fun setupValidator() {
        inputText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val value = it.trim()
                    // Comparison is strict: with minLength 3, "abc" fails and "abcd" passes;
                    // surrounding spaces never count.
                    if (value.length > minLength) onSuccess() else onError()
                } ?: onError()
            }
        })
    }
}
