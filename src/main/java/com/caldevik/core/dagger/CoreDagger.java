package com.caldevik.core.dagger;

import com.caldevik.core.CoreApp;

/**
 * Provides access to Dagger {@link CoreComponent}, creating it lazily.
 */
public class CoreDagger {

    private static CoreComponent component;

    /**
     * Not synchronized, so concurrent first calls can each build a component; the last assignment
     * wins.
     */
    public static CoreComponent core() {
        if (component == null) {
            initComponent();
        }
        return component;
    }

    /**
     * Replaces the component, e.g. with a mock for unit testing.
     */
    public static void testCore(CoreComponent component) {
        // Passing null makes the next core() call build a fresh real component.
        CoreDagger.component = component;
    }

    private static void initComponent() {
        component = DaggerCoreComponent.builder()
                                       .application(CoreApp.getContext())
                                       .build();
    }
}
