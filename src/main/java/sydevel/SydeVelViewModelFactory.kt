/*
 * Creates a SydeVelViewModelImpl for a message, which seeds the view model's initial state.
 */
package sydevel

interface SydeVelViewModelFactory {
    fun create(message: String): SydeVelViewModelImpl
}
