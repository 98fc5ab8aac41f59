/*
 * Declares a contract that logs out and then shows login, given an Android Context.
 */
package de.bravivan.contract.logout.domain

import android.content.Context

interface LogoutService {
    fun logoutAndShowLogin(context: Context)
}
