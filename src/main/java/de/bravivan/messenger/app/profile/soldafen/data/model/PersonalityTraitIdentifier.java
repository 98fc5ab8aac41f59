/*
 * Three trait keys stored in PersonalityTrait's identifier field.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

public enum PersonalityTraitIdentifier {
  INSTINCT,
  FEELING,
  REASON
}
