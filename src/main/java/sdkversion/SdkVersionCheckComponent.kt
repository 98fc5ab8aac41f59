package sdkversion

/**
 * Component for the SDK version check in the application graph.
 * ExtendedComponentAccessors.sdkVersionCheckFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through sdkversion.SdkVersionCheckComponentProvider. No screen injects through it,
 * so it declares no members of its own.
 */
interface SdkVersionCheckComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Returns a component with no members, so nothing can be injected through it.
         */
        fun create(): SdkVersionCheckComponent
    }
}
