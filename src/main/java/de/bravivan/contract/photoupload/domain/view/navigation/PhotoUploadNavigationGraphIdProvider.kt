/*
 * Supplies the integer id of the photo upload navigation graph to whoever hosts that flow.
 */
package de.bravivan.contract.photoupload.domain.view.navigation

interface PhotoUploadNavigationGraphIdProvider {
    val graphId: Int
}
