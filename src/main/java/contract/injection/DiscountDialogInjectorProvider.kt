/*
 * Gives access to the factory that creates discount dialog injectors.
 */
package contract.injection

interface DiscountDialogInjectorProvider {
    fun getInjectorFactory(): DiscountDialogInjector.DiscountDialogInjectorFactory
}
