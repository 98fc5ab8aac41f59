package app.presenter2;

import J2.o_2;

import Ya.f_2;
import Ya.j_2;

import androidx.fragment.app.q_2;
import androidx.fragment.app.v_2;

public final class PresenterFactory implements IncomingMatchRequestPresenterFactory {
  private final PresenterDependencies factory;

  PresenterFactory(PresenterDependencies factory) {
    this.factory = factory;
  }

  /**
   * The factory is wrapped by f_2.a, so callers get it through a j_2 and never construct
   * PresenterFactory themselves.
   */
  public static j_2<IncomingMatchRequestPresenterFactory> create(PresenterDependencies factory) {
    return f_2.a(new PresenterFactory(factory));
  }

  @Override
  public IncomingMatchRequestPresenter create(q_2 fragment,
      o_2 navController, v_2 activity) {
    return factory.create(fragment, navController, activity);
  }
}
