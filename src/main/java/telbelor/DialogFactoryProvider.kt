/*
 * Supplies the factory that creates SensitiveDataDeniedDialogShower instances.
 */
package telbelor

interface DialogFactoryProvider {
    fun dialogFactory(): SensitiveDataDeniedDialogShower.SensitiveDataDeniedDialogFactory
}
