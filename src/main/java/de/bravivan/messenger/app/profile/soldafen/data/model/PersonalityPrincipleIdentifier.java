/*
 * Keys identifying a Principle attached to a trait group.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

public enum PersonalityPrincipleIdentifier {
  ADDITION,
  EQUALITY
};
