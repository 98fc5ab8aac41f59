/*
 * Seven category keys; BasePersonality.getCategory compares against a category's identifier.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

public enum PersonalityCategoryIdentifier {
  PERSONALITY_STRUCTURE,
  TENDENCY_OF_PERSONALITY,
  EVERYDAY_BEHAVIOUR,
  COMMUNICATION_STYLE,
  PERSONALITY_DIMENSIONS,
  EXPECTATION_OF_FUTURE,
  SOCIAL_SKILLS
}
