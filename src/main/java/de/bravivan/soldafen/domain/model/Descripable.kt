/*
 * Contract for models that expose a display name and a description.
 */
package de.bravivan.soldafen.domain.model

interface Descripable {
    val name: String
    val description: String
}
