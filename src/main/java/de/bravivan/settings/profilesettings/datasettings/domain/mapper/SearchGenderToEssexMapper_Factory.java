/*
 * Factory for SearchGenderToEssexMapper with no inputs: create() always returns one static
 * factory, while get() and newInstance() build a new mapper on each call.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class SearchGenderToEssexMapper_Factory implements Factory<SearchGenderToEssexMapper> {
  @Override
  public SearchGenderToEssexMapper get() {
    return newInstance();
  }

  public static SearchGenderToEssexMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGenderToEssexMapper newInstance() {
    return new SearchGenderToEssexMapper();
  }

  /**
   * Class initialisation creates INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    static final SearchGenderToEssexMapper_Factory INSTANCE = new SearchGenderToEssexMapper_Factory();
  }
}
