/*
 * Strategy that always permits an update check, ignoring time and stored state.
 */
package de.bravivan.messenger.appupdate.domain

class DebugToggleShouldCheckForAppUpdateStrategy: ShouldCheckForAppUpdateStrategy {

    override operator fun invoke() = true

}
