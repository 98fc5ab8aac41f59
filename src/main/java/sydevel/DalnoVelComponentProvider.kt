package sydevel

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new dalno vel
 * component from the application graph.
 */
interface DalnoVelComponentProvider {
    /**
     * The return type is the injector factory of dalnovel.DalnoVelInjector.
     */
    fun dalnoVelComponent(): dalnovel.DalnoVelInjector.DalnoVelInjectorFactory
}
