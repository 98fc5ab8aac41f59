package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * photo upload hint component from the application graph.
 */
interface PhotoUploadHintComponentProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun photoUploadHintComponentFactory(): shared.PhotoUploadHintComponent.Factory
}
