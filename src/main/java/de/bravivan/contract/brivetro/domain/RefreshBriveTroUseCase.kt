/*
 * Operator call with no arguments and no result that does not suspend.
 */
package de.bravivan.contract.brivetro.domain

interface RefreshBriveTroUseCase {
    operator fun invoke()
}
