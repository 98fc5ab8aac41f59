/*
 * Puts a value into an intent's extras, smart-casting it so that the matching putExtra overload is
 * chosen.
 */
package app.android.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T> Intent.putIntentValue(key: String, value: T) {
    // There is no null branch, so null ends in the error. String precedes CharSequence, and Bundle
    // precedes Parcelable, since each is a subtype of the later one.
    when (value) {
        is Boolean -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Byte -> putExtra(key, value)
        is ByteArray -> putExtra(key, value)
        is Char -> putExtra(key, value)
        is CharArray -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> error("Type of property $key is not supported")
    }
}
