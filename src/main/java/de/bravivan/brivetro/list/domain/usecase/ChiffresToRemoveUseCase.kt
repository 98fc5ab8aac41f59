/*
 * Holds chiffre strings in an insertion-ordered set per instance; add returns false for
 * duplicates, and toList returns a copy.
 */
package de.bravivan.brivetro.list.domain.usecase

class ChiffresToRemoveUseCase {

    private val chiffresToRemove = mutableSetOf<String>()

    fun add(chiffre: String): Boolean = chiffresToRemove.add(chiffre)

    fun clear() = chiffresToRemove.clear()

    fun contains(chiffre: String) = chiffresToRemove.contains(chiffre)

    fun toList(): List<String> = chiffresToRemove.toList()
}
