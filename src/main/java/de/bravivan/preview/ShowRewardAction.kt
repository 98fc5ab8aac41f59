/*
 * Invoking it shows the fragment's remember-me hint dialog.
 */
package de.bravivan.preview

class ShowRewardAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showReward()

    private fun showReward() {
        fragment.invokeRememberMeHintDialog()
    }
}
