package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * logout component from the application graph.
 */
interface LogoutComponentProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun logoutComponentFactory(): shared.LogoutComponent.Factory
}
