/*
 * Key that ShouldDisplayPsapFirstNameOptInDialogUseCase reads from the cached user configuration.
 */
package de.bravivan.brivetro.list.domain.usecase

internal const val KEY_DIALOG_ENABLED = "showOptInLayerForExistingCustomers_20200803"
