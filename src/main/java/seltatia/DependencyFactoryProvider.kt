package seltatia

/**
 * Implemented by the Application (through AppComponentDelegate): hands out the factory of the
 * your-choice dialog's component from the application graph.
 */
interface DependencyFactoryProvider {
    /**
     * A factory rather than a component, since every component is bound to one dialog fragment.
     */
    val yourChoiceDialogComponentFactory: YourChoiceDialogComponent.Factory
}
