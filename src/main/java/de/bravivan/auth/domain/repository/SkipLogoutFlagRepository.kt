/*
 * Stores and reads a single boolean skip-logout flag through a setter and a getter.
 */
package de.bravivan.auth.domain.repository

interface SkipLogoutFlagRepository {
    fun setSkipLogoutFlag(skipLogoutFlag: Boolean)
    fun getSkipLogoutFlat(): Boolean
}
