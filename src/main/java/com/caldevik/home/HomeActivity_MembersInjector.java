/*
 * Fills HomeActivity's fragmentDispatchingAndroidInjector field for Dagger. injectMembers takes a
 * value from the provider on each call and hands it to the static setter, which can also be called
 * directly with an injector already in hand. The field is assigned from this class, so it cannot
 * be private in HomeActivity.
 */
package com.caldevik.home;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity>{
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public HomeActivity_MembersInjector(final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider){
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<HomeActivity> create(final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider){
        return new HomeActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(final HomeActivity instance){
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(final HomeActivity instance, final DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector){
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
