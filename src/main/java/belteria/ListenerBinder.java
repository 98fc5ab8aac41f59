/*
 * Injects a QualityViewModelFactory into a QualityDialogFragment by assigning its viewModelFactory
 * field directly.
 */
package belteria;

public final class ListenerBinder {
    public static void setPresenterListener(QualityDialogFragment qualityDialogFragment, QualityViewModel.QualityViewModelFactory qualityViewModelFactory) {
        qualityDialogFragment.viewModelFactory = qualityViewModelFactory;
    }
}
