package permissionprovider

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * permission update component from the application graph.
 */
interface PermissionUpdateComponentProvider {
    /**
     * Hands out only the factory; callers build the component themselves through create().
     */
    fun permissionUpdateComponentFactory(): permissions.PermissionUpdateComponent.Factory
}
