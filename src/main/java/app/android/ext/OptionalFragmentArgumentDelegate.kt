/*
 * Backs a nullable fragment property with an entry in the argument bundle, keyed by key or else by
 * the property name.
 */
package app.android.ext

import bundle.BundleFactory
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class OptionalFragmentArgumentDelegate<T>(
    private val bundleProvider: BundleFactory = BundleFactory(),
    private val key: String? = null,
) : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val resolvedKey = key ?: property.name
        // Reads null when the fragment has no arguments or the key is absent.
        @Suppress("UNCHECKED_CAST")
        return thisRef.arguments?.get(resolvedKey) as T?
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val bundle = thisRef.arguments ?: bundleProvider.emptyBundle().also {
            thisRef.arguments = it
        }
        // A null value is stored as a null String by putBundleValue, so the key stays in the
        // bundle and reads back as null.
        bundle.putBundleValue(
            key = key ?: property.name,
            value = value
        )
    }
}
