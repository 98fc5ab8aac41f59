package app.viewids;

import de.bravivan.app.R;

/**
 * Fixed integer view ids, numbered by name.
 */
public final class ViewIds {
  public static int viewId0 = 2131362097;

  public static int viewId1 = 2131362480;

  /** The id resource consents_destination. */
  public static int consentsDestination = R.id.consents_destination;

  /** The id resource fragment_container. */
  public static int fragmentContainer = R.id.fragment_container;
}
