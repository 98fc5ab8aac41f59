/*
 * Exposes a way to obtain the force-update subcomponent.
 */
package appupdate2

interface ForceUpdateComponent {
    fun forceUpdateSubcomponent(): ForceUpdateSubcomponent
}
