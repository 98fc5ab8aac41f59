/*
 * Returns the user's chiffre without suspending, as a nullable string; a lambda can implement it.
 */
package de.bravivan.contract.user.domain

fun interface GetUserChiffreUseCase {
    operator fun invoke(): String?
}
