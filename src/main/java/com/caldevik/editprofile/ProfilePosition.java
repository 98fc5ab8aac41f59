/*
 * Orders the sections of a profile screen and converts between sections and integer positions. A
 * position is the declaration index, and out-of-range indices fall back to COMPLETION.
 */
package com.caldevik.editprofile;

public enum ProfilePosition {
  ASL,
  COMPLETION,
  BASIC,
  STTA_PETS,
  STTA_POLITICS,
  STTA_BOOKS,
  STTA_SPORTS_PARTICIPATES,
  STTA_SPORTS_WATCHES,
  STTA_MUSIC_LISTEN,
  STTA_MUSIC_PERFORM,
  STTA_MOVIES,
  STTA_TV,
  LIFE_SKILLS,
  MOST_INFLUENTIAL,
  FIRST_THING_PEOPLE_NOTICE,
  CANT_LIVE_WITHOUT,
  LAST_BOOK_READ,
  LEISURE_TIME,
  MOST_THANKFUL_FOR,
  FRIENDS_DESCRIBE_ME_AS,
  WISH_PEOPLE_NOTICE_ABOUT_ME,
  ABOUT_ME;

  /**
   * Position is the declaration order, so inserting or reordering constants shifts every later
   * position.
   */
  public int getPosition() {
    return this.ordinal();
  }

  public static ProfilePosition getTypeForPosition(int i) {
    ProfilePosition[] types = ProfilePosition.values();

    // With 22 constants the valid range is 0 to 21. For example, -1 or 22 returns COMPLETION
    // instead of throwing.
    if (i < 0 || i >= types.length) {
      return COMPLETION;
    }

    return types[i];
  }

  public static int getProfileSize() {
    return ProfilePosition.values().length;
  }

}
