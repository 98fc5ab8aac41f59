/*
 * Sets, clears and queries a flag that blocks onboarding dialogs.
 */
package de.bravivan.brivetro.list.domain.repository

interface OnboardingDialogsBlockerRepository {
    fun blockDialogs()
    fun unblockDialogs()
    fun areDialogsBlocked(): Boolean
}
