package compose

import app.component2.AppComponent
import dagger.internal.Preconditions

/**
 * Builds the ComposeComponent from the application graph. create() returns a fresh builder on
 * every call; build() throws IllegalStateException naming AppComponent when appComponent() was not
 * called first.
 */
class ComposeComponentBuilder private constructor() : ComposeComponent.Builder {
    /**
     * build() does not clear this, so a second build() gives another component over the same
     * graph.
     */
    private var appComponent: AppComponent? = null

    override fun appComponent(appComponent: AppComponent): ComposeComponentBuilder {
        // A null from a Java caller fails here at once, with a NullPointerException.
        this.appComponent = Preconditions.checkNotNull(appComponent)
        return this
    }

    override fun build(): ComposeComponent {
        // Checked first, so the !! below cannot throw a NullPointerException.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        return ComposeComponentImpl(appComponent!!)
    }

    /**
     * Holds the application graph it was built from; everything it hands out comes from there.
     */
    private class ComposeComponentImpl(val appComponent: AppComponent) : ComposeComponent

    companion object {
        @JvmStatic
        fun create(): ComposeComponentBuilder = ComposeComponentBuilder()
    }
}
