/*
 * Holds a personality result as a list of categories plus a finish status that decides whether the
 * result is hidden.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model;

import java.util.ArrayList;
import java.util.List;

public class BasePersonality {
  public static final String NOT_FINISHED = "NOT_FINISHED";
  public static final String PARTNER_NOT_FINISHED = "PARTNER_NOT_FINISHED";
  public static final String SELF_FINISHED = "SELF_FINISHED";
  public static final String BOTH_FINISHED = "BOTH_FINISHED";

  protected List<PersonalityCategory> categories;
  protected String testFinisherStatus;

  /**
   * Lazily creates and stores the list, so later calls return the same instance and additions
   * persist.
   */
  public List<PersonalityCategory> getCategories() {
    if (this.categories == null) {
      this.categories = new ArrayList<PersonalityCategory>();
    }
    return this.categories;
  }

  /**
   * Linear search calling equals on the argument, so identifier must be non-null; returns null
   * when no category matches.
   */
  public PersonalityCategory getCategory(PersonalityCategoryIdentifier identifier) {
    for (PersonalityCategory category : getCategories()) {
      if (identifier.equals(category.getIdentifier())) {
        return category;
      }
    }
    return null;
  }

  public String getTestFinisherStatus() {
    return this.testFinisherStatus;
  }

  /**
   * A null status means not blurred; otherwise blurred unless the status is BOTH_FINISHED or
   * SELF_FINISHED, e.g. NOT_FINISHED gives true.
   */
  public boolean shouldbeBlurred() {
    return (this.testFinisherStatus == null)
        ? false
        : ((!BasePersonality.BOTH_FINISHED.equals(this.testFinisherStatus)
            && !BasePersonality.SELF_FINISHED.equals(this.testFinisherStatus)));
  }
}
