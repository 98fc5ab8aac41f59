/*
 * Creates the compatibility check view model for one partner's id and name.
 */
package compatibilitycheck.view

interface CompatibilityCheckViewModelFactory {
    fun create(partnerId: String, partnerName: String): CompatibilityCheckViewModelImpl
}
