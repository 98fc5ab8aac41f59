/*
 * Sets the adapter's injected Resources field, taking a fresh value from the provider on each
 * injectMembers call. create builds the injector from a provider, and the static injectRes assigns
 * a given value directly.
 */
package com.caldevik.editprofile.adapter;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleSelectChoiceAdapter_MembersInjector implements MembersInjector<MultipleSelectChoiceAdapter> {
  private final Provider<Resources> resProvider;

  public MultipleSelectChoiceAdapter_MembersInjector(Provider<Resources> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<MultipleSelectChoiceAdapter> create(Provider<Resources> resProvider) {
    return new MultipleSelectChoiceAdapter_MembersInjector(resProvider);}

  @Override
  public void injectMembers(MultipleSelectChoiceAdapter instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(MultipleSelectChoiceAdapter instance, Resources res) {
    instance.res = res;
  }
}
