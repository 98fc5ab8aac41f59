/*
 * Turn booleans into fixed label strings: with_text or no_text for whether a section exists, and
 * yes or no otherwise.
 */
package profile.labels

fun textPresenceLabel(profileSectionExists: Boolean) = if (profileSectionExists) {
    "with_text"
} else {
    "no_text"
}

fun yesNoLabel(value: Boolean) = if (value) "yes" else "no"
