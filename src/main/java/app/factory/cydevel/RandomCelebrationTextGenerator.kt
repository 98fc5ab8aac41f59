/*
 * Supplies one celebration string per generate call, chosen by the implementation.
 */
package app.factory.cydevel

interface RandomCelebrationTextGenerator {

    fun generate(): String
}
