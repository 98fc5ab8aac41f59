package compose

import app.component2.AppComponent

/**
 * Graph for the Compose side of the app. It is built on top of the application graph, which it
 * takes as its only dependency, once MessengerApp has built that graph.
 */
interface ComposeComponent {

    /**
     * appComponent must be set before build, or ComposeComponentBuilder throws.
     */
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): ComposeComponent
    }
}
