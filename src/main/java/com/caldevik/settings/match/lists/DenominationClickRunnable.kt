package com.caldevik.settings.match.lists

import com.caldevik.settings.widget.PreferenceItemView

import kotlin.jvm.internal.Ref

/**
 * The denomination click runnable.
 *
 * @param denominationView reference holding the denomination item view
 */
internal class DenominationClickRunnable(private val denominationView: Ref.ObjectRef<Any?>) : Runnable {
    /**
     * Run.
     */
    override fun run() {
        // An unset reference fails like an uninitialized lateinit instead of a null pointer; a
        // non-PreferenceItemView element throws ClassCastException.
        val element = denominationView.element
                ?: throw UninitializedPropertyAccessException("lateinit property denominationView has not been initialized")
        (element as PreferenceItemView).performClick()
    }
}
