/*
 * Lets the application hand out the factory for DalnoVelInjector.
 */
package dalnovel

interface DalnoVelInjectorProvider {
    fun getInjectorFactory(): DalnoVelInjector.DalnoVelInjectorFactory
}
