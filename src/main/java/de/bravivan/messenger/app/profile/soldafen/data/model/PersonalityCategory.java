/*
 * One named personality category, looked up by its identifier in BasePersonality, that owns a list
 * of trait groups.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalityCategory implements Serializable, Descripable {
  private static final long serialVersionUID = 2961223723608012402L;

  private PersonalityCategoryIdentifier identifier;
  private String name;
  private String description;
  private List<PersonalityTraitGroup> personalityTraitGroups = null;

  @Override
  public String getDescription() {
    if (this.description == null) {
      return "";
    }

    return this.description;
  }

  public PersonalityCategoryIdentifier getIdentifier() {
    return identifier;
  }

  @Override
  public String getName() {
    if (this.name == null) {
      return "";
    }

    return this.name;
  }

  /**
   * When the field is null a new empty list is returned each call and not stored, so items added
   * to it are lost.
   */
  public List<PersonalityTraitGroup> getPersonalityTraitGroups() {
    if (this.personalityTraitGroups == null) {
      return new ArrayList<>();
    }

    return this.personalityTraitGroups;
  }

  /**
   * Leaves out the description; the other fields are printed raw, so unset ones show as null.
   */
  @Override
  public String toString() {
    return "PersonalityCategory{"
        + "identifier='"
        + identifier
        + '\''
        + ", name='"
        + name
        + '\''
        + ", personalityTraitGroups="
        + personalityTraitGroups
        + '}';
  }
}
