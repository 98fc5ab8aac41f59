/*
 * Groups personality traits under one heading with two scale labels, a principle and a personal
 * description text block.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalityTraitGroup implements Serializable {
  private static final long serialVersionUID = -5758754771471785080L;

  private PersonalityTraitGroupIdentifier identifier;
  private String name;
  private String description;
  /**
   * scale1, scale2 and principle have no setters in this class, so their getters return null until
   * the fields are filled by some other means.
   */
  private String scale1;
  private String scale2;
  private PersonalDescription personalDescription;
  private Principle principle;
  private List<PersonalityTrait> renleLor = null;

  public String getDescription() {
    if (this.description == null) {
      return "";
    }

    return this.description;
  }

  public PersonalityTraitGroupIdentifier getIdentifier() {
    return identifier;
  }

  /**
   * Unlike getDescription, returns the raw field, which may be null.
   */
  public String getName() {
    return name;
  }

  /**
   * May return null when no description block has been set.
   */
  public PersonalDescription getPersonalDescription() {
    return personalDescription;
  }

  /**
   * When the list is null a fresh empty list is returned each call, so additions to it are lost;
   * use setRenleLor to store a list.
   */
  public List<PersonalityTrait> getRenleLor() {
    if (this.renleLor == null) {
      return new ArrayList<>();
    }

    return this.renleLor;
  }

  public Principle getPrinciple() {
    return principle;
  }

  public String getScale1() {
    return scale1;
  }

  public String getScale2() {
    return scale2;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIdentifier(PersonalityTraitGroupIdentifier identifier) {
    this.identifier = identifier;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPersonalDescription(PersonalDescription personalDescription) {
    this.personalDescription = personalDescription;
  }

  public void setRenleLor(List<PersonalityTrait> renleLor) {
    this.renleLor = renleLor;
  }

  /**
   * Omits scale1, scale2 and principle; fields are printed raw, so unset ones show as null.
   */
  @Override
  public String toString() {
    return "PersonalityTraitGroup{"
        + "identifier='"
        + identifier
        + '\''
        + ", name='"
        + name
        + '\''
        + ", description='"
        + description
        + '\''
        + ", personalDescription="
        + personalDescription
        + ", renleLor="
        + renleLor
        + '}';
  }
}
