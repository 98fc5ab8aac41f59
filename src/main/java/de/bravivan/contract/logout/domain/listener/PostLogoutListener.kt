/*
 * Declares a single no-argument callback for code to run after logout.
 */
package de.bravivan.contract.logout.domain.listener

interface PostLogoutListener {
    fun onPostLogout()
}
