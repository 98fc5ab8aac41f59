package com.caldevik.settings.match.lists.validator

import android.text.Editable
import android.text.TextWatcher

import com.caldevik.module.dialog.util.BaseInputValidator

/**
 * Validation runs on every text change; the trimmed input must be at least minLength long, so the
 * default of 1 needs at least one non-blank character.
 */
class MinLengthValidator(val minLength: Int = 1) : BaseInputValidator() {
    override fun setupValidator() {
        inputText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val value = it.trim()
                    // With minLength 3, "ab" fails and "abc" passes; surrounding spaces never
                    // count.
                    if (value.length >= minLength) onSuccess() else onError()
                } ?: onError()
            }
        })
    }
}
