/*
 * Backs a non-null activity property with an intent extra keyed by key, or else by the property
 * name. Reads come from the intent's extras and writes go through putIntentValue.
 */
package app.android.ext

import android.app.Activity
import app.notification.intent.IntentProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ActivityArgumentDelegate<T : Any>(
    private val intentProvider: IntentProvider = IntentProvider(),
    private val key: String? = null,
) : ReadWriteProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val resolvedKey = key ?: property.name
        @Suppress("UNCHECKED_CAST")
        return thisRef.intent.extras?.get(resolvedKey) as T
    }

    override fun setValue(
        thisRef: Activity,
        property: KProperty<*>,
        value: T
    ) {
        // If the activity has no intent yet, one from intentProvider is set on it first, so the
        // value lands on the activity's own intent.
        val intent = thisRef.intent ?: intentProvider.createEmptyIntent().also {
            thisRef.intent = it
        }
        intent.putIntentValue(
            key = key ?: property.name,
            value = value
        )
    }
}
