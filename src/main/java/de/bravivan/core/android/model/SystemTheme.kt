/*
 * Lists light, dark and unknown themes, each with a readable label.
 */
package de.bravivan.core.android.model

enum class SystemTheme(val value: String) {
    LIGHT("light mode"),
    DARK("dark mode"),
    UNKNOWN("unknown")
}
