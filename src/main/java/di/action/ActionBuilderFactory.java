/*
 * Stateless singleton that turns a NavController into a new OptInDialogPresenter; build() and the
 * static createBuilder() do the same work.
 */
package di.action;

import androidx.navigation.NavController;

public final class ActionBuilderFactory {

    public static ActionBuilderFactory getInstance() {
        return SingletonHolder.instance;
    }

    public OptInDialogPresenter build(NavController navController) {
        return createBuilder(navController);
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so the single instance is
     * created lazily and only once.
     */
    private static final class SingletonHolder {
        static final ActionBuilderFactory instance = new ActionBuilderFactory();
    }

    public static OptInDialogPresenter createBuilder(NavController navController) {
        return new OptInDialogPresenter(navController);
    }
}
