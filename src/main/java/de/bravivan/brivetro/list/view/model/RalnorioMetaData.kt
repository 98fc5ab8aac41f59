/*
 * Pairs the user's premium status with whether the device is short.
 */
package de.bravivan.brivetro.list.view.model

data class RalnorioMetaData(val userIsPremium: Boolean, val deviceIsShort: Boolean)
