/*
 * Supplies new default view models to the fragment's view-model initializer.
 */
package app.profilereport.confirmcancel

fun interface ViewModelFactory {
    fun create(): DefaultConfirmCancelReportViewModel
}
