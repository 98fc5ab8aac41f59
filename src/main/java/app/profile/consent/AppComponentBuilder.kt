package app.profile.consent

import app.component2.AndroidServices
import app.component2.AppComponent
import app.component2.DaggerAppComponent
import dagger.internal.Preconditions

/**
 * Builder of the application graph. MessengerApp calls create(), passes the AndroidServices built
 * from itself and calls build() once in onCreate; the graph keeps its singletons for the life of
 * the process.
 */
class AppComponentBuilder private constructor() {
    private var androidServices: AndroidServices? = null

    /**
     * The only required module. The graph takes every Android system service and the
     * application context from it.
     */
    internal fun androidServices(androidServices: AndroidServices): AppComponentBuilder {
        // Passing null throws NullPointerException here rather than later, in build().
        this.androidServices = Preconditions.checkNotNull(androidServices)
        return this
    }

    /**
     * Throws IllegalStateException naming AndroidServices when androidServices() was not called.
     */
    fun build(): AppComponent {
        Preconditions.checkBuilderRequirement(androidServices, AndroidServices::class.java)
        // This is non-null here, because the line above throws otherwise.
        return DaggerAppComponent.create(androidServices!!)
    }

    companion object {
        @JvmStatic
        fun create(): AppComponentBuilder = AppComponentBuilder()
    }
}
