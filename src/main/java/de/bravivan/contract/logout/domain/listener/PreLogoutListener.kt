/*
 * Declares a no-argument callback contract with one method returning nothing.
 */
package de.bravivan.contract.logout.domain.listener

interface PreLogoutListener {
    fun onPreLogout()
}
