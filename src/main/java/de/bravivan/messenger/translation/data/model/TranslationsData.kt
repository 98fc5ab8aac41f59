/*
 * Wraps a translation array and compares two instances by the array's elements, not by the array
 * reference.
 */
package de.bravivan.messenger.translation.data.model

import de.bravivan.translation.data.model.Translation

data class TranslationsData(
  val localizables: Array<Translation>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires an exact class match, so subclass instances never compare equal.
    if (javaClass != other?.javaClass) return false

    other as TranslationsData

    if (!localizables.contentEquals(other.localizables)) return false

    return true
  }

  override fun hashCode(): Int {
    return localizables.contentHashCode()
  }
}
