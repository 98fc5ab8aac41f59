/*
 * Creates view models; the return type is the concrete ElriLiaViewModelImpl rather than the
 * abstract ElriLiaViewModel.
 */
package aldarex

interface ElriLiaViewModelFactory {
    fun create(): ElriLiaViewModelImpl
}
