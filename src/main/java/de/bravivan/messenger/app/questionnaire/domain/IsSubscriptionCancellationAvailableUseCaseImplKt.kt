/*
 * Holds the country code constant that the cancellation availability check compares against.
 */
@file:JvmName("IsSubscriptionCancellationAvailableUseCaseImplKt")

package de.bravivan.messenger.app.questionnaire.domain

const val COUNTRY_CODE_FRANCE = "FR"
