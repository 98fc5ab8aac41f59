/*
 * Target id strings for the gender buttons, read by GenderToTrackingTargetIdMapper; the JvmName
 * annotation fixes the JVM class name that holds them.
 */
@file:JvmName("GenderToTrackingTargetIdMapperKt")

package de.bravivan.authentication.registration.common.domain.mapper

const val GENDER_MALE_BUTTON_TARGET_ID = "button_man"
const val GENDER_FEMALE_BUTTON_TARGET_ID = "button_woman"
const val GENDER_DIVERSE_BUTTON_TARGET_ID = "button_nonbinary"
const val GENDER_UNKNOWN_BUTTON_TARGET_ID = "unknown"
