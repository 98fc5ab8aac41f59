/*
 * Backs a nullable activity property with an intent extra keyed by key, or else by the property
 * name. Absent extras read as null, and a null write removes the extra.
 */
package app.android.ext

import android.app.Activity
import app.notification.intent.IntentProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class OptionalActivityArgumentDelegate<T>(
    private val intentProvider: IntentProvider = IntentProvider(),
    private val key: String? = null,
) : ReadWriteProperty<Activity, T?> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        val resolvedKey = key ?: property.name
        // Null comes back both when the intent has no extras and when the key is absent.
        @Suppress("UNCHECKED_CAST")
        return thisRef.intent.extras?.get(resolvedKey) as T?
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        // If the activity has no intent yet, one from intentProvider is set on it first.
        val intent = thisRef.intent ?: intentProvider.createEmptyIntent().also {
            thisRef.intent = it
        }
        // A null value matches no branch of putIntentValue, so it removes the extra instead.
        if (value == null) {
            intent.removeExtra(key ?: property.name)
            return
        }
        intent.putIntentValue(
            key = key ?: property.name,
            value = value
        )
    }

}
