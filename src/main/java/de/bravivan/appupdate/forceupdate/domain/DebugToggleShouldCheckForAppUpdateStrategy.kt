/*
 * Strategy that always reports an update check as due.
 */
package de.bravivan.appupdate.forceupdate.domain

class DebugToggleShouldCheckForAppUpdateStrategy : ShouldCheckForAppUpdateStrategy {
    override suspend fun invoke(): Boolean = true
}
