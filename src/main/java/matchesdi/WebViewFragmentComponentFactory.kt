package matchesdi

import app.component2.AppComponent
import de.bravivan.messenger.matches.view.WebViewFragment

/**
 * The web view screen's component on the app's graph, in the builder form the screen calls; the screen
 * injects no members, so the component only needs the graph to be there.
 */
class WebViewFragmentComponentFactory private constructor(private val coreComponent: AppComponent) {

    /**
     * Nothing to inject; a built component is all the screen needs.
     */
    fun inject(fragment: WebViewFragment) = Unit

    class Builder {
        private var coreComponent: AppComponent? = null

        fun coreComponent(coreComponent: AppComponent) = apply { this.coreComponent = coreComponent }

        /**
         * Throws IllegalStateException when build is called before coreComponent.
         */
        fun build() = WebViewFragmentComponentFactory(checkNotNull(coreComponent) { "coreComponent not set" })
    }

    companion object {
        fun builder() = Builder()
    }
}
