/*
 * Assigns dependencies straight into fields of a QuizFragment: injectPresenter stores the
 * DialogEventHandler in navigator, and injectNavigator stores the ViewModelFactory in
 * viewModelFactory.
 */
package app.quiz;

import app.event.DialogEventHandler;
import de.bravivan.ralvarel.quiz.view.QuizFragment;
import de.bravivan.ralvarel.quiz.view.ViewModelFactory;

public final class QuizFragmentInjector {

    public static void injectPresenter(final QuizFragment target, final DialogEventHandler navigator) {
        target.navigator = navigator;
    }

    public static void injectNavigator(final QuizFragment target, final ViewModelFactory factory) {
        target.viewModelFactory = factory;
    }
    
}
