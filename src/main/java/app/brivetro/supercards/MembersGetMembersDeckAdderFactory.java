/*
 * Supplies MembersGetMembersDeckAdder, which needs no dependencies: one lazily created factory
 * instance is shared through getInstance, while each get() or provide() call constructs a new
 * adder.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;

public final class MembersGetMembersDeckAdderFactory implements Factory<MembersGetMembersDeckAdder> {

  private static final class SingletonHolder {
    private static final MembersGetMembersDeckAdderFactory INSTANCE = new MembersGetMembersDeckAdderFactory();
  }

  public static MembersGetMembersDeckAdderFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static MembersGetMembersDeckAdder provide() {
    return new MembersGetMembersDeckAdder();
  }

  @Override
  public MembersGetMembersDeckAdder get() {
    return provide();
  }
}
