package de.bravivan.auth.data.repository

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository

/**
 * Whether a 401 should not log the user out, e.g. while a re-login of the same user is running.
 * Kept in memory: a new process starts with the flag off.
 */
class SkipLogoutFlagRepositoryImpl : SkipLogoutFlagRepository {
    @Volatile
    private var skipLogoutFlag: Boolean = false

    override fun setSkipLogoutFlag(skipLogoutFlag: Boolean) {
        this.skipLogoutFlag = skipLogoutFlag
    }

    override fun getSkipLogoutFlat(): Boolean = skipLogoutFlag
}
