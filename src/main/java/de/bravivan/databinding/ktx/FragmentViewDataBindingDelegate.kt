/*
 * Creates a fragment's data binding on the first property read and caches it until that view's
 * lifecycle is destroyed. At construction it observes the fragment lifecycle. When the fragment is
 * created, it observes the view-lifecycle-owner LiveData forever and attaches to each new view
 * lifecycle a destroy hook that clears the cache. When the fragment is destroyed, it stops
 * observing. getValue returns the cached binding or builds one from requireView, so it must be
 * read only while the fragment has a view.
 */
package de.bravivan.databinding.ktx

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewDataBindingDelegate<T : ViewDataBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Drops the cached binding once each view lifecycle is destroyed.
                private val observer =
                    Observer<LifecycleOwner?> { owner ->
                        owner ?: return@Observer

                        owner.lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    binding = null
                                }
                            }
                        )
                    }

                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observeForever(observer)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
                }
            }
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle

        // Every lifecycle state except DESTROYED is at least INITIALIZED, so this throws only for
        // a view lifecycle that has already been destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}"
            )
        }

        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
