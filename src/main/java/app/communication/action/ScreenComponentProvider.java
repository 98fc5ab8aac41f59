/*
 * Adapts ScreenComponentFactory to the MessagingActionHandler.Factory interface, so code holding
 * only that interface can create handlers from per-screen arguments.
 */
package app.communication.action;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import activityresult.AbstractSink;

public final class ScreenComponentProvider implements MessagingActionHandler.Factory {
    private final ScreenComponentFactory componentFactory;

    ScreenComponentProvider(ScreenComponentFactory screenComponentFactory) {
        this.componentFactory = screenComponentFactory;
    }

    /**
     * Wraps a single adapter in an InstanceFactory, so every lookup of the returned provider
     * yields that same adapter object.
     */
    public static Provider<MessagingActionHandler.Factory> asProvider(ScreenComponentFactory screenComponentFactory) {
        return InstanceFactory.create(new ScreenComponentProvider(screenComponentFactory));
    }

    @Override // app.communication.action.MessagingActionHandler.Factory
    public MessagingActionHandler create(Activity activity, Fragment fragmentActivity, FragmentManager fragmentManager, NavController buttonSettings, AbstractSink<Intent> abstractSink) {
        // Delegates directly: the five screen arguments pass through in the same order, and the
        // shared services are resolved inside buildComponent.
        return this.componentFactory.buildComponent(activity, fragmentActivity, fragmentManager, buttonSettings, abstractSink);
    }
}
