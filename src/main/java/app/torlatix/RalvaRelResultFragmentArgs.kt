/*
 * Rebuilds the result screen's four navigation arguments from a Bundle and requires every key to
 * be present and both string values to be non-null. A missing key or a null string throws
 * IllegalArgumentException; no value falls back to a default.
 */
package app.torlatix

import android.os.Bundle
import androidx.navigation.NavArgs

data class RalvaRelResultFragmentArgs(
    val id: Long,
    val title: String,
    val color: String,
    val isAfterQuiz: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalvaRelResultFragmentArgs {
            // Points the bundle at this class's class loader before any value is read, since a
            // Bundle unmarshals its contents with that loader.
            bundle.classLoader = RalvaRelResultFragmentArgs::class.java.classLoader
            return RalvaRelResultFragmentArgs(
                id = if (bundle.containsKey("id")) {
                    // containsKey is checked first because getLong returns 0 for an absent key,
                    // and that could not be told apart from a real id of 0.
                    bundle.getLong("id")
                } else {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                },
                title = if (bundle.containsKey("title")) {
                    bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                },
                color = if (bundle.containsKey("color")) {
                    bundle.getString("color")
                        ?: throw IllegalArgumentException("Argument \"color\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
                },
                isAfterQuiz = if (bundle.containsKey("isAfterQuiz")) {
                    // The same check applies here, as getBoolean would otherwise return false for
                    // a missing flag without any error.
                    bundle.getBoolean("isAfterQuiz")
                } else {
                    throw IllegalArgumentException("Required argument \"isAfterQuiz\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
