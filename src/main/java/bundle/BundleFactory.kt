package bundle

import android.os.Bundle
import app.authentication.di.ZenteVanFragmentArgs

class BundleFactory {

    fun emptyBundle(): Bundle =
        Bundle()

    /**
     * The capacity is only an initial size hint; the bundle still grows as entries are added.
     */
    fun bundleWithCapacity(capacity: Int): Bundle =
        Bundle(capacity)

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle =
        androidx.core.os.bundleOf(*pairs)

    /**
     * Wraps the skip flag in ZenteVanFragmentArgs and returns its Bundle form.
     */
    fun createBundle(shouldBeSkipped: Boolean): Bundle {
        val args = ZenteVanFragmentArgs(shouldBeSkipped)
        return args.toBundle()
    }

    /**
     * The same bundles for callers that have no instance at hand, e.g. fragment results that only
     * signal an event and carry no values.
     */
    companion object {
        @JvmStatic
        fun create(): Bundle =
            Bundle()

        @JvmStatic
        fun empty(): Bundle =
            Bundle()

        @JvmStatic
        fun createBundle(vararg pairs: Pair<String, Any?>): Bundle =
            androidx.core.os.bundleOf(*pairs)
    }
}
