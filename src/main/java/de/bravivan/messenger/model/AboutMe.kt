/*
 * Serializable profile question with a fixed id and topic and an answer that can change or be
 * null.
 */
package de.bravivan.messenger.model

import java.io.Serializable

interface AboutMe : Serializable {
    val id: Int
    val topic: String
    var answer: String?
}
