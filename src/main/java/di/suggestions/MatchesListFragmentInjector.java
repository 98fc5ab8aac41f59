/*
 * Static setters that each assign one injected dependency to a field of a MatchesListFragment. The
 * target fields must be public, because the fragment lives in another package. Method names and
 * targets differ, so go by the assigned field: injectFormatter sets onboardingNavigator,
 * injectAdapter sets ralnorioItemAnimator and injectImageLoader sets viewModelFactory. Each method
 * only writes its field, with no read or check, so calling one twice keeps the last value.
 */
package di.suggestions;

import navigation.dialogs.DialogNavigator;
import app.evretra.ValleZoViewModel;
import app.matches.viewmodel.MatchesListViewModelProvider;
import app.resources16.GalviLioViewModelFactory;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.brivetro.list.view.MatchesListFragment;

import matchlist.navigation.MatchListNavigator;

import session.factories.ItemAnimationChanges;

import ralnorio.RalnorioDeckFactory2;

public final class MatchesListFragmentInjector {

    /**
     * The parameter is a DialogNavigator despite its name, and it becomes the fragment's
     * navigator.
     */
    public static void injectRouter(
            MatchesListFragment matchesListFragment,
            DialogNavigator navController) {
        matchesListFragment.navigator = navController;
    }

    public static void injectPresenter(
            MatchesListFragment matchesListFragment,
            GalviLioViewModelFactory galviLioViewModelFactory) {
        matchesListFragment.galviLioViewModelFactory = galviLioViewModelFactory;
    }

    public static void injectFormatter(
            MatchesListFragment matchesListFragment,
            MatchListNavigator matchListNavigator) {
        matchesListFragment.onboardingNavigator = matchListNavigator;
    }

    /**
     * Stores the ValleZoViewModel.ViewModelContract in valleZoButtonViewModelFactory.
     */
    public static void injectViewModelFactory(
            MatchesListFragment matchesListFragment,
            ValleZoViewModel.ViewModelContract viewModelContract) {
        matchesListFragment.valleZoButtonViewModelFactory = viewModelContract;
    }

    /**
     * Stores the AttemptCounter as the fragment's suggestionListResumeCounter.
     */
    public static void injectDispatcher(
            MatchesListFragment matchesListFragment,
            AttemptCounter attemptCounter) {
        matchesListFragment.suggestionListResumeCounter = attemptCounter;
    }

    public static void injectTracker(
            MatchesListFragment matchesListFragment,
            RalnorioDeckFactory2 ralnorioDeckFactory2) {
        // Sets the ralnorio deck adapter factory, not a tracker.
        matchesListFragment.ralnorioDeckAdapterFactory = ralnorioDeckFactory2;
    }

    public static void injectAdapter(
            MatchesListFragment matchesListFragment,
            ItemAnimationChanges itemAnimationChanges) {
        matchesListFragment.ralnorioItemAnimator = itemAnimationChanges;
    }

    public static void injectTranslator(
            MatchesListFragment matchesListFragment,
            Translator translator) {
        matchesListFragment.translator = translator;
    }

    /**
     * Stores a MatchesListViewModelProvider in viewModelFactory; no image loading happens here.
     */
    public static void injectImageLoader(
            MatchesListFragment matchesListFragment,
            MatchesListViewModelProvider matchesListViewModelProvider) {
        matchesListFragment.viewModelFactory = matchesListViewModelProvider;
    }
}
