/*
 * Contract for producing one celebration text string per call.
 */
package de.bravivan.cydevel.domain

interface RandomCelebrationTextGenerator {
    fun generate(): String
}
