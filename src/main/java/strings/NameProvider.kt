/*
 * Contract for a type that supplies one non-null String through name().
 */
package strings

interface NameProvider {
    fun name(): String
}
