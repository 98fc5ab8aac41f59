/*
 * Open destination type whose nested graph variant carries an integer id and an argument map with
 * nullable values.
 */
package de.bravivan.contract.deeplinking.domain.model

interface DeeplinkDestination {
    data class GraphDestination(val id: Int, val args: Map<String, Any?>): DeeplinkDestination
}
