package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * personality component from the application graph.
 */
interface PersonalityComponentProvider : de.bravivan.app.di.component.PersonalityResultFragmentComponentFactoryProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun personalityComponentFactory(): shared.PersonalityComponent.Factory
}
