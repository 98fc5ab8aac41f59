package bundle

import android.os.Bundle
import app.authentication.di.ZenteVanFragmentArgs

class BundleFactory() {
    /**
     * Wraps the skip flag in ZenteVanFragmentArgs and returns its Bundle form.
     */
    fun createBundle(shouldBeSkipped: Boolean): Bundle {
        val args = ZenteVanFragmentArgs(shouldBeSkipped)
        return args.toBundle()
    }
}
