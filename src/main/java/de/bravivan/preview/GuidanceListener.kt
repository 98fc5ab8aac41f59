/*
 * Answers each of the three guidance callbacks with a toast through the preview fragment.
 */
package de.bravivan.preview

import nd0.GuidanceCallbacks

class GuidanceListener(private val fragment: DialogPreviewFragment) : GuidanceCallbacks {
    /**
     * Each callback uses a distinct message, so the path taken can be told apart on screen.
     */
    override fun onGuidanceAction() {
        fragment.invokeToast("Action")
    }

    override fun onGuidanceCancelClicked() {
        fragment.invokeToast("Canceled")
    }

    override fun onGuidanceNeverClicked() {
        fragment.invokeToast("Never")
    }
}
