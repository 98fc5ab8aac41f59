/*
 * Counts how many words were removed between the old and new text, for example 5 words to 3 gives
 * 2, and a negative number means words were added. If either text is null, it returns
 * oldTextLength unchanged.
 */
package de.bravivan.messaging.base.domain.usecase

import app.util.CommonUtils

class CountWordsDiffUseCase {

    operator fun invoke(oldTextLength: Int, oldText: String?, newText: String?): Int {
        var diff = oldTextLength
        if (oldText != null && newText != null) {
            diff = if (oldText == newText) 0 else CommonUtils.countWords(oldText) - CommonUtils.countWords(newText)
        }
        return diff
    }
}
