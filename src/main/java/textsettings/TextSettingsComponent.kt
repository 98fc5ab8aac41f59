package textsettings

/**
 * Component for the text settings screen in the application graph.
 * ExtendedComponentAccessors.textSettingsFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through appcomponents.ButtonSettingsComponentProvider. No screen injects through it,
 * so it declares no members of its own.
 */
interface TextSettingsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call builds a new component; callers keep the result if one instance has to be
         * shared.
         */
        fun create(): TextSettingsComponent
    }
}
