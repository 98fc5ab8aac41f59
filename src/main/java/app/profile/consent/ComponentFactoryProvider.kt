package app.profile.consent

/**
 * Implemented by the application object; the BrabeTor celebration layer casts the application
 * context to it and builds its component without arguments (brabetor.celebration.injectComponent).
 */
interface ComponentFactoryProvider {
    /**
     * Returns a factory; the layer calls create() on it to get its component.
     */
    fun brabeTorCelebrationFragmentComponentFactory(): BrabeTorCelebrationFragmentComponent.Factory
}
