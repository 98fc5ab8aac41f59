/*
 * Callback handed a loaded MyUser; onUserLoaded suspends, so handlers may do asynchronous work.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.MyUser

fun interface UserLoadedListener {
    suspend fun onUserLoaded(myUser: MyUser)
}
