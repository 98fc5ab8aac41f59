package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * profile photos component from the application graph.
 */
interface ProfilePhotosComponentProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun profilePhotosComponentFactory(): shared.ProfilePhotosComponent.Factory
}
