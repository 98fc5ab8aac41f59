/*
 * Type checks on PaywallLegalType that let callers test the variant without a when or a cast.
 */
@file:JvmName("PaywallLegalTypeKt")

package de.bravivan.paywall.inapppurchase.domain.model

val PaywallLegalType.isAcceptTermsCase get() = this is PaywallLegalType.AcceptTermsCase
val PaywallLegalType.isCaliforniaCase get() = this is PaywallLegalType.CaliforniaCase
