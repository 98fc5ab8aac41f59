/*
 * Declares a string constant that Java sees on class BrimeLioResultKt.
 */
@file:JvmName("BrimeLioResultKt")

package de.bravivan.paywall.brimelio.view.navigation.model

const val PAYWALL_EXIT_LAYER_RESULT = "paywallBrimeLioResult"
