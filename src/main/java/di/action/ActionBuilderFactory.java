package di.action;

import J2.o_2;

/**
 * Has no state; the single holder instance and the static createBuilder behave the same.
 */
public final class ActionBuilderFactory {

    public static ActionBuilderFactory getInstance() {
        return SingletonHolder.instance;
    }

    public OptInDialogPresenter build(o_2 navController) {
        return createBuilder(navController);
    }

    /**
     * Holder class defers creating the instance until getInstance() first runs.
     */
    private static final class SingletonHolder {
        static final ActionBuilderFactory instance = new ActionBuilderFactory();
    }

    public static OptInDialogPresenter createBuilder(o_2 navController) {
        return new OptInDialogPresenter(navController);
    }
}
