/*
 * Serializable text block with headline, body text, tip and a premium teaser flag for a
 * personality trait group.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.io.Serializable;

public class PersonalDescription implements Serializable {
  private static final long serialVersionUID = 7960176964498015240L;

  private String headline;
  private String text;
  private String tip;
  private Boolean showPremiumTeaser;

  /**
   * Each string getter maps a null field to an empty string, so callers never receive null text.
   */
  public String getHeadline() {
    if (this.headline == null) {
      return "";
    }

    return this.headline;
  }

  public String getText() {
    if (this.text == null) {
      return "";
    }

    return this.text;
  }

  public String getTip() {
    if (this.tip == null) {
      return "";
    }

    return this.tip;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setShowPremiumTeaser(Boolean showPremiumTeaser) {
    this.showPremiumTeaser = showPremiumTeaser;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTip(String tip) {
    this.tip = tip;
  }

  /**
   * Unboxes the stored Boolean, so setShowPremiumTeaser must have been called with a non-null
   * value before this is read.
   */
  public boolean showPremiumTeaser() {
    return showPremiumTeaser;
  }

  /**
   * Prints the raw fields, so unset values appear as null rather than the empty strings the
   * getters return.
   */
  @Override
  public String toString() {
    return "PersonalDescription{"
        + "headline='"
        + headline
        + '\''
        + ", text='"
        + text
        + '\''
        + ", tip='"
        + tip
        + '\''
        + ", showPremiumTeaser="
        + showPremiumTeaser
        + '}';
  }
}
