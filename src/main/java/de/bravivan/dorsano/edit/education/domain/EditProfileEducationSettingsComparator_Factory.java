/*
 * Dagger factory for the comparator. create always hands out the same shared factory, while each
 * get or newInstance call builds a fresh comparator. Because the comparator has no dependencies,
 * the factory needs no providers.
 */
package de.bravivan.dorsano.edit.education.domain;

import dagger.internal.Factory;

public final class EditProfileEducationSettingsComparator_Factory implements Factory<EditProfileEducationSettingsComparator> {
    public static EditProfileEducationSettingsComparator_Factory create() {
        return EditProfileEducationSettingsComparator_Factory.InstanceHolder.getInstance();
    }

    public static EditProfileEducationSettingsComparator newInstance() {
        return new EditProfileEducationSettingsComparator();
    }

    @Override
    public EditProfileEducationSettingsComparator get() {
        return newInstance();
    }

    /**
     * The holder's static field is set up by the JVM's lazy class initialization, so the shared
     * factory is created only when create first reaches getInstance.
     */
    private static final class InstanceHolder {
        private static final EditProfileEducationSettingsComparator_Factory INSTANCE = new EditProfileEducationSettingsComparator_Factory();

        static EditProfileEducationSettingsComparator_Factory getInstance() {
            return INSTANCE;
        }
    }
}
