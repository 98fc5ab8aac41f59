/*
 * Stores one mutable Long timestamp tied to reloading the matches list.
 */
package de.bravivan.brivetro.list.domain.repository

interface ReloadMatchesListTimestampRepository {
    var timestamp: Long
}
