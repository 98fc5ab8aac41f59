/*
 * Holds the string key read by LifestyleChipsEnabledToggle, exposed to Java under this class name.
 */
@file:JvmName("LifestyleChipsEnabledToggleKt")

package de.bravivan.elementvalues.domain.toggle

const val ARE_LIFESTYLE_CHIPS_ENABLED = "showLifestyleChips_20221013"
