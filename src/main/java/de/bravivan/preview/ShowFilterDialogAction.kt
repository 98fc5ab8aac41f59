/*
 * Opens the onboarding filter dialog with the view's context and routes item clicks to the
 * fragment's click listener, also used by PaymentDialogAction.
 */
package de.bravivan.preview

class ShowFilterDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showFilterDialog()

    private fun showFilterDialog() {
        fragment.onboarding.showFilterDialog(
            context = fragment.requireView().context,
            onItemClickListener = fragment.getClickListener(),
        )
    }
}
