/*
 * Gives its holder access to the CydeVelInjector.
 */
package cydevel

interface CydeVelComponent {
    fun getInjector(): CydeVelInjector
}
