/*
 * Maps each editable profile field to the string key it is stored under. getKey returns the key
 * fixed for each constant. The keys fall into three groups: those prefixed selfSelects., those
 * prefixed freeFormAnswers., and plain keys.
 */
package com.caldevik.editprofile;

public enum FieldKey {
  RELIGION("selfSelects.religion"),
  DENOMINATION("selfSelects.denomination"),
  SPIRITUALITY("selfSelects.spirituality"),
  EDUCATION("education"),
  WANT_KIDS("wantsChildren"),
  HEIGHT("heightInMM"),
  ETHNICITY("selfSelects.ethnicity"),
  SMOKING_LEVEL("smokingLevel"),
  DRINKING_LEVEL("drinkingLevel"),
  NUMBER_OF_CHILDREN("numberOfChildren"),
  OCCUPATION("freeFormAnswers.occupation"),
  MOST_PASSIONATE("freeFormAnswers.mostPassionate"),
  MOST_IMPORTANT("freeFormAnswers.mostImportant"),
  MOST_INFLUENTIAL("freeFormAnswers.mostInfluential"),
  FIRST_THING("freeFormAnswers.firstThing"),
  LAST_BOOK_READ("freeFormAnswers.lastBook"),
  LEISURE("freeFormAnswers.leisure"),
  /**
   * Keys need not match constant names; this one maps to freeFormAnswers.dontNotice and ABOUT_ME
   * to freeFormAnswers.additionalInfo, so lookups should go through getKey, not name().
   */
  WISH_PEOPLE_NOTICE_ABOUT_ME("freeFormAnswers.dontNotice"),
  ABOUT_ME("freeFormAnswers.additionalInfo"),
  ;

  private final String key;

  FieldKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
