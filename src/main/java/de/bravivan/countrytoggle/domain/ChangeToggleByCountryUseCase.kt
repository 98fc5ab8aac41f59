/*
 * Declares a suspendable call that sets one toggle's value for one country, where the value may be
 * null.
 */
package de.bravivan.countrytoggle.domain

interface ChangeToggleByCountryUseCase {
    suspend operator fun invoke(toggleKey: String, countryCode: String, toggleValue: Boolean?)
}
