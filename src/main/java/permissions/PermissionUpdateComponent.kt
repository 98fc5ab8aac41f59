package permissions

/**
 * Component for the permission update in the application graph.
 * ExtendedComponentAccessors.permissionUpdateFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through permissionprovider.PermissionUpdateComponentProvider.
 * No screen injects through it, so it declares no members of its own.
 */
interface PermissionUpdateComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result is not shared, so a caller that needs one instance must keep the first.
         */
        fun create(): PermissionUpdateComponent
    }
}
