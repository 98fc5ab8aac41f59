package app.android.ext

import androidx.lifecycle.SavedStateHandle

inline fun <reified T> SavedStateHandle.getOrDefault(key: String, def: T): T {
    return get(key) ?: def
}

inline fun <reified T> SavedStateHandle.getRequired(key: String): T {
    // Throws IllegalStateException when the key is absent or holds null.
    return get(key) ?: error("SavedStateHandle is missing required '$key' argument")
}
