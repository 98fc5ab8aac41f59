/*
 * Holds the three arguments a quiz fragment receives and reads them back from a navigation Bundle.
 * fromBundle requires every key to be present and both strings to be non-null, and throws
 * IllegalArgumentException otherwise. Equality, hashing and toString are written by hand over the
 * same three values.
 */
package app.quiz

import android.os.Bundle
import androidx.navigation.NavArgs

class QuizFragmentArgs(
    val title: String,
    val colorHex: String,
    val quizId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null is rejected apart from a missing key, so
                // the two failures give different messages.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __colorHex : String?
            if (bundle.containsKey("colorHex")) {
                __colorHex = bundle.getString("colorHex")
                if (__colorHex == null) {
                    throw IllegalArgumentException("Argument \"colorHex\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"colorHex\" is missing and does not have an android:defaultValue")
            }
            val __quizId : Long
            // getLong returns a primitive, so only the presence check is needed; a present key
            // holding a non-long value reads as 0.
            if (bundle.containsKey("quizId")) {
                __quizId = bundle.getLong("quizId")
            } else {
                throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(__title, __colorHex, __quizId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizFragmentArgs) return false
        if (title != other.title) return false
        if (colorHex != other.colorHex) return false
        if (quizId != other.quizId) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31 in the same order equals compares them, so equal
        // argument sets hash alike.
        var result = title.hashCode()
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + quizId.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuizFragmentArgs(title=$title, colorHex=$colorHex, quizId=$quizId)"
    }
}
