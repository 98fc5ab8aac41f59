/*
 * Shared string values for tracking, named by the field or state each stands for.
 */
package de.bravivan.authentication.registration.mygender.domain.tracking

const val VALUE_TELL_MORE_ABOUT_GENDER = "button_tell_more_about_gender"
const val VALUE_SHOW_IN_PROFILE = "show_in_profile"
const val GENDER_TARGET_ID = "gender"
const val GENDER_ATTRIBUTE_TARGET_ID = "gender_detail"
const val TARGET_ID_ON = "on"
const val TARGET_ID_OFF = "off"
