package event.occurrence;

/**
 * Mutable int resource ids; code reading them sees any reassignment.
 */
public final class ResourceIds {
  public static int stringResourceIdOne = 2132017280;

  public static int stringResourceIdTwo = 2132017283;

  public static int stringResourceIdThree = 2132017284;

  public static int stringResourceIdFour = 2132017287;

  public static int stringResourceIdFive = 2132017288;

  public static int stringResourceIdSix = 2132017289;
}
