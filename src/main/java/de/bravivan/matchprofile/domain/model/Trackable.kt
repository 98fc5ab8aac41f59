/*
 * Gives a model a nullable trackingIsSimilarity flag, which may be absent.
 */
package de.bravivan.matchprofile.domain.model

interface Trackable {
    val trackingIsSimilarity: Boolean?
}
