/*
 * Shows the registration step where the user picks one of three gender options and continues.
 * Dependencies are injected in onAttach from a component built on the application's AppComponent;
 * onCreateView then builds the binding and view model, observes navigation events and UI state,
 * and loads data. Each onResume plays either no animation, a fade-in or a slide-in, staggered from
 * the headline down to the continue button. The base class's slide-out hook animates the same
 * views and attaches the navigation listener to the last one.
 */
package de.bravivan.messenger.app.login.registration.gender.legacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.caldevik.R;

import de.bravivan.app.core.view.MessengerApp;

import registration.gender2.RegistrationGenderNavigator;
import oc.RegistrationGenderUiState;

import qc.RegistrationGenderViewModel;
import qc.RegistrationGenderViewModelFactory;

import tg.RegistrationGenderFragmentBinding;

import ug.AppComponent;

import wb.BaseRegistrationFragment;
import wb.GenderAnimationFactory;
import wb.NavigationAnimationListener;

public class RegistrationGenderFragment extends BaseRegistrationFragment {

	/**
	 * Set by inject() in onAttach, which runs before onCreateView, where the factory is first
	 * used.
	 */
	RegistrationGenderViewModelFactory viewModelFactory;

	RegistrationGenderNavigator navigator;

	GenderAnimationFactory animationFactory;

	/**
	 * Valid only between onCreateView and onDestroyView; null otherwise, which is why delayed
	 * callbacks check it.
	 */
	private RegistrationGenderFragmentBinding binding;

	/**
	 * Built with this fragment's NavController in onCreateView and released in onDestroy.
	 */
	private NavigationAnimationListener navigationAnimationListener;

	private void startFadeInAnimations() {
		// The headline starts at once; the other views pass step indexes 1 to 5 to
		// createDelayedAnimation, so they appear one after another from top to bottom.
		Animation headlineAnimation = animationFactory.createAnimation(requireContext(), R.anim.fadeandslidein_righttoleft);
		binding.headline.startAnimation(headlineAnimation);

		Animation subtextAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.fadeandslidein_righttoleft, 1);
		binding.subheadline.startAnimation(subtextAnimation);

		Animation femaleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.fadeandslidein_righttoleft, 2);
		binding.femaleOption.startAnimation(femaleOptionAnimation);

		Animation maleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.fadeandslidein_righttoleft, 3);
		binding.maleOption.startAnimation(maleOptionAnimation);

		Animation otherOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.fadeandslidein_righttoleft, 4);
		binding.otherOption.startAnimation(otherOptionAnimation);

		Animation continueButtonFadeInAnimation = animationFactory.createAnimation(requireContext(), R.anim.fadein);
		continueButtonFadeInAnimation.setDuration(600);
		binding.continueButton.startAnimation(continueButtonFadeInAnimation);
		Animation continueButtonAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.fadeandslidein_righttoleft, 5);
		binding.continueButton.startAnimation(continueButtonAnimation);
	}

	private void startSlideInAnimations() {
		// Same order and indexes as the fade-in, using slidein_lefttoright for every view.
		Animation headlineAnimation = animationFactory.createAnimation(requireContext(), R.anim.slidein_lefttoright);
		binding.headline.startAnimation(headlineAnimation);

		Animation subtextAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slidein_lefttoright, 1);
		binding.subheadline.startAnimation(subtextAnimation);

		Animation femaleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slidein_lefttoright, 2);
		binding.femaleOption.startAnimation(femaleOptionAnimation);

		Animation maleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slidein_lefttoright, 3);
		binding.maleOption.startAnimation(maleOptionAnimation);

		Animation otherOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slidein_lefttoright, 4);
		binding.otherOption.startAnimation(otherOptionAnimation);

		Animation continueButtonAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slidein_lefttoright, 5);
		binding.continueButton.startAnimation(continueButtonAnimation);
	}

	@Override
	protected void startSlideOutAnimations() {
		Animation headlineAnimation = animationFactory.createAnimation(requireContext(), R.anim.slideout_toright);
		binding.headline.startAnimation(headlineAnimation);

		Animation subtextAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slideout_toright, 1);
		binding.subheadline.startAnimation(subtextAnimation);

		Animation femaleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slideout_toright, 2);
		binding.femaleOption.startAnimation(femaleOptionAnimation);

		Animation maleOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slideout_toright, 3);
		binding.maleOption.startAnimation(maleOptionAnimation);

		Animation otherOptionAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slideout_toright, 4);
		binding.otherOption.startAnimation(otherOptionAnimation);

		Animation continueButtonAnimation = animationFactory.createDelayedAnimation(requireContext(), R.anim.slideout_toright, 5);
		continueButtonAnimation.setAnimationListener(navigationAnimationListener);
		binding.continueButton.startAnimation(continueButtonAnimation);
	}

	private void handleUiState(RegistrationGenderUiState registrationGenderUiState) {
		// Only ScrollToBottomState is acted on; every other state is ignored.
		if (registrationGenderUiState instanceof RegistrationGenderUiState.ScrollToBottomState) {
			if (binding != null) {
				// Scrolls after 100 ms rather than at once; the view may be destroyed in between,
				// so scrollToBottom checks the binding again.
				binding.scrollView.postDelayed(this::scrollToBottom, 100);
			}
		}
	}

	private void scrollToBottom() {
		if (binding != null) binding.scrollView.fullScroll(View.FOCUS_DOWN);
	}

	private void handleNavigationEvent(RegistrationGenderNavigator.NavigationEvent navigationEvent) {
		// The navigator decides the destination from the event and drives this fragment's
		// NavController.
		navigator.navigate(navigationEvent, NavHostFragment.findNavController(this));
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		Activity activity = getActivity();
		if (activity != null) {
			// The cast requires the application object to be a MessengerApp; any other Application
			// type throws ClassCastException.
			AppComponent appComponent = ((MessengerApp) activity.getApplication()).getAppComponent();

			RegistrationGenderFragmentComponent.builder()
					.appComponent(appComponent)
					.build()
					.inject(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RegistrationGenderFragmentBinding.inflate(inflater, container, false);
		// The provider is scoped to the fragment, so a recreated view gets the same view model and
		// state while the fragment lives.
		RegistrationGenderViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(RegistrationGenderViewModel.class);
		binding.setViewModel(viewModel);
		navigationAnimationListener = new NavigationAnimationListener(NavHostFragment.findNavController(this));

		// Both observers follow the view lifecycle, so they are removed in onDestroyView and a new
		// view does not register duplicates.
		viewModel.navigationEvents.observe(getViewLifecycleOwner(), this::handleNavigationEvent);
		viewModel.uiState.observe(getViewLifecycleOwner(), this::handleUiState);

		// Called after the observers are registered, so values the load produces reach
		// handleNavigationEvent and handleUiState.
		viewModel.loadData();

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The listener is released before the reference is dropped, and only if it was ever
		// created.
		if (navigationAnimationListener != null) navigationAnimationListener.release();
		navigationAnimationListener = null;
	}

	@Override
	public void onDestroyView() {
		// The fragment can outlive its view, for example on the back stack, so the binding is
		// dropped here rather than in onDestroy.
		binding = null;
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume runs on every return to the screen, so the entry animations replay unless
		// shouldSkipAnimation() returns true; isFadeInRequired() picks fade-in over slide-in.
		if (shouldSkipAnimation()) {
			// Skipping
		} else if (isFadeInRequired()) {
			startFadeInAnimations();
		} else {
			startSlideInAnimations();
		}
	}
}
