/*
 * Dagger factory with no dependencies. create returns one shared factory, built lazily by the
 * holder class, and each get builds a new AgoraAppIdStore.
 */
package de.bravivan.messenger.videocall.domain;

import dagger.internal.Factory;

public final class AgoraAppIdStore_Factory implements Factory<AgoraAppIdStore> {
  @Override
  public AgoraAppIdStore get() {
    return newInstance();
  }

  public static AgoraAppIdStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgoraAppIdStore newInstance() {
    return new AgoraAppIdStore();
  }

  private static final class InstanceHolder {
    private static final AgoraAppIdStore_Factory INSTANCE = new AgoraAppIdStore_Factory();
  }
}
