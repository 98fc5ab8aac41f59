/*
 * Copies every key of a Bundle, with its value, into a new mutable map.
 */
package app.bundle.extensions

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any?> {
    val keys = this.keySet()
    return mutableMapOf<String, Any?>().apply {
        keys.forEach { put(it, this@toMap[it]) }
    }
}
