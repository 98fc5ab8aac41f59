/*
 * Supplies a Fragment's ViewBinding lazily, building it from the fragment's view on the first read
 * and caching it. Setup in init tracks the fragment lifecycle. From onCreate until onDestroy it
 * follows each new view lifecycle owner and clears the cache when that view is destroyed, so the
 * first read after the view is recreated binds the new view.
 */
package fragment.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Holds the binding for the current view only. It is null before the first read and after each
     * view is destroyed.
     */
    private var cachedBinding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Null owners are skipped, and each non-null owner gets its own destroy hook.
            private val observer: Observer<LifecycleOwner?> = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                val viewLifecycleOwner = viewLifecycleOwner ?: return@Observer
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        cachedBinding = null
                    }
                })
            }


            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = cachedBinding
        if (binding != null) return binding

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}"
        }

        // The binding is built once per view and kept until that view's destroy hook clears it.
        return viewBindingFactory(thisRef.requireView())
            .also { cachedBinding = it }
    }
}
