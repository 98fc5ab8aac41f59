/*
 * One scored trait holding three integer values, the user's own, the partner's and an ideal one,
 * plus a name and description.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.io.Serializable;

public class PersonalityTrait implements Serializable {
  private static final long serialVersionUID = -7289403170099989922L;

  /**
   * Getter and setter for this field are private, so code outside this class can neither read nor
   * assign the identifier.
   */
  private PersonalityTraitIdentifier identifier;
  private String name;
  private String description;
  /**
   * The three values default to 0 until their setters are called.
   */
  private int myValue;
  private int partnerValue;
  private int idealValue;

  private PersonalityTraitIdentifier getIdentifier() {
    return identifier;
  }

  private void setIdentifier(PersonalityTraitIdentifier identifier) {
    this.identifier = identifier;
  }

  /**
   * Name and description getters turn null into an empty string.
   */
  public String getDescription() {
    if (this.description == null) {
      return "";
    }

    return this.description;
  }

  public int getIdealValue() {
    return idealValue;
  }

  public int getMyValue() {
    return myValue;
  }

  public String getName() {
    if (this.name == null) {
      return "";
    }

    return this.name;
  }

  public int getPartnerValue() {
    return partnerValue;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIdealValue(int idealValue) {
    this.idealValue = idealValue;
  }

  public void setMyValue(int myValue) {
    this.myValue = myValue;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPartnerValue(int partnerValue) {
    this.partnerValue = partnerValue;
  }

  /**
   * Prints identifier, name, description, myValue and partnerValue but omits idealValue.
   */
  @Override
  public String toString() {
    return "PersonalityTrait{"
        + "identifier='"
        + identifier
        + '\''
        + ", name='"
        + name
        + '\''
        + ", description='"
        + description
        + '\''
        + ", myValue="
        + myValue
        + ", partnerValue="
        + partnerValue
        + '}';
  }
}
