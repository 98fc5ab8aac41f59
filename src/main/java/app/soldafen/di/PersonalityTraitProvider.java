/*
 * Supplies a new PersonalityTraitMapper on every get or newInstance call. The factory itself is
 * one shared object, reached through getInstance and created lazily by its holder class.
 */
package app.soldafen.di;

import dagger.internal.Factory;

public final class PersonalityTraitProvider implements Factory<PersonalityTraitMapper> {
  @Override
  public PersonalityTraitMapper get() {
    return newInstance();
  }

  public static PersonalityTraitProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PersonalityTraitMapper newInstance() {
    return new PersonalityTraitMapper();
  }

  private static final class SingletonHolder {
    static final PersonalityTraitProvider INSTANCE = new PersonalityTraitProvider();
  }
}
