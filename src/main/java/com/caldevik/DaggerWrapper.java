package com.caldevik;

/** Wrapper that holds the method initialize the {@link EHComponent} **/
public class DaggerWrapper {

  private static EHComponent mComponent = null;

  /**
   * Get the EHComponent from the wrapper
   *
   * @return EHComponent
   */
  public static EHComponent app() {
    // Ensure that the component is initialized
    if (mComponent == null) {
      initComponent();
    }
    return mComponent;
  }

  private static void initComponent() {
    // Build the component graph
    mComponent =
        DaggerEHComponent.builder().application(CaldeVikApplication.get()).build();
  }
}
