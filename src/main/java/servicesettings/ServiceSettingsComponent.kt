package servicesettings

/**
 * Component for the service settings screen in the application graph.
 * ExtendedComponentAccessors.serviceSettingsFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through appcomponents.ServiceSettingsFactoryProvider. No screen injects through it,
 * so it declares no members of its own.
 */
interface ServiceSettingsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * No arguments to bind, so every component built here draws everything from the
         * application graph.
         */
        fun create(): ServiceSettingsComponent
    }
}
