/*
 * Lists the seven category keys that Personality.getCategory matches categories against.
 */
package de.bravivan.soldafen.domain.model

enum class PersonalityCategoryIdentifier {
    PERSONALITY_STRUCTURE,
    TENDENCY_OF_PERSONALITY,
    EVERYDAY_BEHAVIOUR,
    COMMUNICATION_STYLE,
    PERSONALITY_DIMENSIONS,
    EXPECTATION_OF_FUTURE,
    SOCIAL_SKILLS
}
