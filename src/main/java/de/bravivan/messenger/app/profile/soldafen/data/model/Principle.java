/*
 * Named rule attached to a trait group, keyed by a principle identifier with a name and
 * description.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.io.Serializable;

public class Principle implements Serializable {
  private static final long serialVersionUID = -3970584132492108115L;

  private PersonalityPrincipleIdentifier identifier;
  private String name;
  private String description;

  /**
   * Private, so nothing outside this class can set the identifier and getIdentifier stays null
   * until it is set from inside.
   */
  private void setIdentifier(PersonalityPrincipleIdentifier identifier) {
    this.identifier = identifier;
  }

  /**
   * Name and description getters return an empty string when the field is null.
   */
  public String getDescription() {
    if (this.description != null) {
      return description;
    }
    return "";
  }

  public PersonalityPrincipleIdentifier getIdentifier() {
    return identifier;
  }

  public String getName() {
    if (this.name != null) {
      return name;
    }
    return "";
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Prints raw fields, so unset name or description shows as null.
   */
  @Override
  public String toString() {
    return "Principle{"
        + "identifier='"
        + identifier
        + '\''
        + ", name='"
        + name
        + '\''
        + ", description='"
        + description
        + '\''
        + '}';
  }
}
