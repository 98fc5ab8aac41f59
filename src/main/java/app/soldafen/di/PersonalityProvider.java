/*
 * Supplies PersonalityTraitGroupDescriptionMapper objects, a new one on each get or newInstance
 * call. getInstance hands out one shared factory, which the JVM creates on first use of the holder
 * class.
 */
package app.soldafen.di;

import dagger.internal.Factory;

public final class PersonalityProvider implements Factory<PersonalityTraitGroupDescriptionMapper> {
  @Override
  public PersonalityTraitGroupDescriptionMapper get() {
    return newInstance();
  }

  public static PersonalityProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PersonalityTraitGroupDescriptionMapper newInstance() {
    return new PersonalityTraitGroupDescriptionMapper();
  }

  private static final class SingletonHolder {
    static final PersonalityProvider INSTANCE = new PersonalityProvider();
  }
}
