package savedstate

import androidx.lifecycle.SavedStateHandle

/**
 * Reads an argument that the screen cannot work without from the saved state; a missing
 * argument is a programming error and fails at once.
 */
fun <T> getRequiredArg(savedStateHandle: SavedStateHandle, key: String): T =
    requireNotNull(savedStateHandle.get<T>(key)) { "Required argument '$key' is missing" }
