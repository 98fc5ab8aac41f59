/*
 * Dagger Factory for PersonalityTraitMapper; the factory itself is a lazily built singleton, while
 * each mapper it hands out is new.
 */
package app.factories2;

import dagger.internal.Factory;

public final class PersonalityTraitMapperFactory implements Factory<PersonalityTraitMapper> {
    /**
     * JVM class initialisation builds this instance once, and thread-safely, on first access.
     */
    private static final class SingletonHolder {
        static final PersonalityTraitMapperFactory instance = new PersonalityTraitMapperFactory();
    }

    public static PersonalityTraitMapperFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static PersonalityTraitMapper create() {
        return new PersonalityTraitMapper();
    }

    @Override
    public PersonalityTraitMapper get() {
        return create();
    }
}
