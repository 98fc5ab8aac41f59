/*
 * Common name-and-description read contract for personality models.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

public interface Descripable {
  String getDescription();

  String getName();
}
