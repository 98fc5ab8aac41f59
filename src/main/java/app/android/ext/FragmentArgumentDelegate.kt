/*
 * Backs a non-null fragment property with an entry in the fragment's argument bundle, keyed by key
 * or else by the property name. Writes go through putBundleValue.
 */
package app.android.ext

import bundle.BundleFactory
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentArgumentDelegate<T : Any>(
    private val bundleProvider: BundleFactory = BundleFactory(),
    private val key: String? = null,
) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val resolvedKey = key ?: property.name
        // requireArguments throws if no arguments are set. A missing or null entry fails with an
        // error that names the property, not the resolved key.
        val value = thisRef.requireArguments().get(resolvedKey) ?: error("Property ${property.name} could not be read")
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val bundle = thisRef.arguments ?: bundleProvider.emptyBundle().also {
            thisRef.arguments = it
        }
        bundle.putBundleValue(
            key = key ?: property.name,
            value = value
        )
    }
}
