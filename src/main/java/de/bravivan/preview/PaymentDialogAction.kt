/*
 * Shows the dialog from notificationPermissionDialogFactory with the fragment's click listener
 * receiving its actions; requireView throws when the fragment has no view.
 */
package de.bravivan.preview

class PaymentDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showPaymentDialog()

    private fun showPaymentDialog() {
        fragment.notificationPermissionDialogFactory.createDialog(
            context = fragment.requireView().context,
            onPaymentDialogActionListener = fragment.getClickListener(),
        ).show()
    }
}
