/*
 * Makes BuildInfo objects that need no dependencies; create() always returns one shared factory,
 * while get() builds a new BuildInfo on each call.
 */
package app.screen;

public final class NoArgsFactory implements dagger.internal.Factory<BuildInfo> {
  @Override
  public BuildInfo get() {
    return newInstance();
  }

  public static NoArgsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildInfo newInstance() {
    return new BuildInfo();
  }

  private static final class InstanceHolder {
    static final NoArgsFactory INSTANCE = new NoArgsFactory();
  }
}
