/*
 * One shared provider, created lazily by the holder class on the first getInstance call; get still
 * builds a new VerificationTypeMapper on every call.
 */
package app.instance;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<VerificationTypeMapper> {
  public static InstanceProvider getInstance() {
    return Holder.instance;
  }

  public static VerificationTypeMapper createInstance() {
    return new VerificationTypeMapper();
  }

  @Override
  public VerificationTypeMapper get() {
    return createInstance();
  }

  private static final class Holder {
    static final InstanceProvider instance = new InstanceProvider();
  }
}
