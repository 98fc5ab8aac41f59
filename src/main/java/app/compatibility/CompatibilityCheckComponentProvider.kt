/*
 * Gives access to the factory that builds compatibility check presenters.
 */
package app.compatibility

interface CompatibilityCheckComponentProvider {
    fun getPresenterFactory(): CompatibilityCheckPresenter.Factory
}
