/*
 * Implemented by the injected factory the fragment uses to build the error view model from a
 * message.
 */
package profilereport.dialog.error

interface ViewModelFactory {
    fun createViewModel(errorMessage: String): DefaultErrorDialogViewModel
}
