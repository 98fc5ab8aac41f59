/*
 * Writes a value into a bundle by picking the typed put method that matches its runtime type;
 * unsupported types throw.
 */
package app.android.ext

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T> Bundle.putBundleValue(key: String, value: T) {
    when (value) {
        // Null is stored as a null String, so the key stays present with a null value. String is
        // matched before CharSequence, and Bundle before Parcelable, because each is a subtype of
        // the later one.
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> error("Type of property $key is not supported")
    }
}
