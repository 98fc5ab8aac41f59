/*
 * Keeps only editor actions whose id is IME done, so other keyboard actions on the password field
 * never trigger a save.
 */
package com.caldevik.settings.account

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

internal object EditorDoneAction : Predicate<TextViewEditorActionEvent> {
    override fun test(editorActionEvent: TextViewEditorActionEvent): Boolean {
        return (editorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE)
    }
}
