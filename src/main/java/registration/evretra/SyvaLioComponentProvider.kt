/*
 * Supplies the SyvaLioComponent used to inject a SyvaLioFragment.
 */
package registration.evretra

interface SyvaLioComponentProvider {
    fun getEvreTraComponent(): SyvaLioComponent
}
