/*
 * Serializable topic-and-answer contract whose answer may be null and reassigned.
 */
package de.bravivan.dorsano.contract.domain.model

import java.io.Serializable

interface AboutMe : Serializable {
    val topic: String
    var answer: String?
    val id: Int
}
