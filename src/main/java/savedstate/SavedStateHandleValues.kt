package savedstate

import androidx.lifecycle.SavedStateHandle

/**
 * The value stored under [key]; throws IllegalArgumentException when it is missing.
 */
fun <T> SavedStateHandle.requireValue(key: String): T = getRequiredArg(this, key)

/**
 * The value stored under [key], or [defaultValue] when none is stored.
 */
fun <T> SavedStateHandle.getValueOrDefault(key: String, defaultValue: T): T = get<T>(key) ?: defaultValue
