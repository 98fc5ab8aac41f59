/*
 * Defines how a gender value becomes the text shown to users.
 */
package de.bravivan.authentication.registration.mygender.domain.mapper

import de.bravivan.diversity.contract.domain.model.Gender

interface UserGenderFormatter {
    fun getString(gender: Gender): String
}
