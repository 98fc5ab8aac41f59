/*
 * Calls the rating debug contract's delayDordeRia with zero.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

suspend fun DordeRiaDelayJob(fragment: DevSettingsFragment) {
    fragment.ratingDebugContract.delayDordeRia(0L)
}
