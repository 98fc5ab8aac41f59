/*
 * Holds the constants shared by the BrimeLio use cases: the closure-count modulus and the two
 * event keys.
 */
@file:JvmName("ShouldDisplayPaywallBrimeLioUseCaseImplKt")

package de.bravivan.paywall.brimelio.domain.usecase

import eventkeys.EventKeys

internal const val CLOSE_THRESHOLD = 2

val EVENT_PAYWALL_CLOSED = EventKeys.PAYWALL_CLOSED

internal val EVENT_EXIT_LAYER_SHOWN = EventKeys.EXIT_LAYER_SHOWN
