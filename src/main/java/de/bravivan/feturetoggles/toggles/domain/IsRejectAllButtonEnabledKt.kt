/*
 * Holds a toggle key constant, and JvmName sets the class name Java callers use to reach it.
 */
@file:JvmName("IsRejectAllButtonEnabledKt")

package de.bravivan.feturetoggles.toggles.domain

const val IS_REJECT_ALL_BUTTON_ENABLED_TOGGLE_KEY = "consentIsRejectAllButtonEnabled_20220412"
