/*
 * Converts a Boolean to lowercase text: true gives yes, false gives no.
 */
package de.bravivan.brivetro.list.domain.util

internal fun Boolean.toYesOrNo(): String = if (this) "yes" else "no"
