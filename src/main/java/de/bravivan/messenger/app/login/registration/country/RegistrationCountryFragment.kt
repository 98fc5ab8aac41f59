/*
 * Shows a registration step where the user picks a country from a spinner, then routes the view
 * model's navigation events through the injected navigator. Dependencies are injected in onAttach,
 * and onCreateView builds the view model, subscribes to its navigation events and fills the
 * spinner. While filling the spinner it loads the owner country and preselects the matching entry,
 * or tracks an unknown-country event. Spinner picks flow back into the view model through
 * CountryItemSelectedListener. The dropdown adapter reads the same view model to highlight the
 * current country.
 */
package de.bravivan.messenger.app.login.registration.country

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import de.bravivan.contract.legaldocument.domain.usecase.ClearTemporaryOwnerLocationUseCase
import de.bravivan.messenger.widget.CustomSpinner
import de.bravivan.tracking.core.model.TrackingEvent

import anim.AnimationResourceIds
import animation.LoginAnimationFactory
import animation.LoginAnimationListener
import base.BaseFragment
import databinding.CountryFragmentBinding
import di.ContextComponentFactory
import navigation.LoginNavigator
import res.LayoutResourceIds
import res.ViewResourceIds
import signup.Country
import signup.RegistrationCountryViewModelFactory
import signup.SignUpCountriesRepository
import signup.SignUpCountryPresenter
import tracker.RegistrationTracker
import tracking.TrackingService

import javax.inject.Inject

class RegistrationCountryFragment : BaseFragment() {

    @Inject
    lateinit var registrationCountryViewModelFactory: RegistrationCountryViewModelFactory

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    @Inject
    lateinit var clearTemporaryOwnerLocation: ClearTemporaryOwnerLocationUseCase

    @Inject
    lateinit var registrationCountryNavigator: RegistrationCountryNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var loginTracker: RegistrationTracker

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var signUpCountriesRepository: SignUpCountriesRepository

    @Inject
    lateinit var signUpCountryPresenter: SignUpCountryPresenter

    /**
     * Assigned in onCreateView. The nested listener and adapter also read it through their
     * fragment reference, so they must not run before that assignment.
     */
    private lateinit var registrationCountryViewModel: RegistrationCountryViewModel

    /**
     * Nullable so it can be dropped in onDestroyView. The animation methods reach views only
     * through binding?., so they do nothing once it is null.
     */
    private var binding: CountryFragmentBinding? = null

    private var animationListener: LoginAnimationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerRegistrationCountryComponent.builder()
            .contextComponent(ContextComponentFactory.create(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<CountryFragmentBinding>(
            inflater,
            LayoutResourceIds.country_fragment, container, false
        )

        // Must come before observeNavigationEvents and populateCountrySpinner, which both read
        // this lateinit property and would throw if it were still unset.
        registrationCountryViewModel =
            ViewModelProvider(this, registrationCountryViewModelFactory)[RegistrationCountryViewModel::class.java]

        // Subscribing before the goToWelcome call below means that any navigation event it emits
        // already has an observer to forward it to the navigator.
        observeNavigationEvents()
        binding.viewModel = registrationCountryViewModel

        populateCountrySpinner(binding)
        // The listener wraps this fragment's NavController. It is attached only to the content
        // animation in playLoadAnimation and is stopped in onDestroy.
        animationListener = LoginAnimationListener(NavHostFragment.findNavController(this))

        registrationCountryViewModel.goToWelcome()

        clearTemporaryOwnerLocation()

        // The field is filled only after setup is done, and the local binding is what the setup
        // steps above used.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showOrHideLoginDebugMenuIfNeeded()
    }

    /**
     * The listener is stopped and released with the fragment, not with its view, because it
     * outlives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        animationListener?.stop()
        animationListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun populateCountrySpinner(binding: CountryFragmentBinding) {
        // The countries list and the presenter's options list are used index by index. The adapter
        // shows options[i] at position i, and selecting that row hands countries[i] to the view
        // model, so both lists must have the same order and length.
        val countries = signUpCountriesRepository.getSignUpCountries()

        // The owner country has to be loaded before configureSpinner reads getCountry() to choose
        // the preselected row.
        registrationCountryViewModel.loadOwnerCountry()
        val options = signUpCountryPresenter.getOptions()
        val countrySpinnerAdapter = CountryDropDownAdapter(
            options,
            countries,
            this,
            requireContext(),
            LayoutResourceIds.country_spinner_element,
            ViewResourceIds.spinner_text
        )
        countrySpinnerAdapter.setDropDownViewResource(LayoutResourceIds.country_spinner_dropdown_element)
        configureSpinner(countrySpinnerAdapter, binding.spinnerCountryId, countries)
    }

    private fun configureSpinner(
        countrySpinnerAdapter: ArrayAdapter<*>,
        spinner: CustomSpinner,
        countries: List<Country>
    ) {
        spinner.adapter = countrySpinnerAdapter

        // A stored country is matched on both countryIso2 and countryListName, and the first match
        // is selected. For example, a match at index 4 selects row 4 and calls
        // userCountrySelected(true). If no entry matches, nothing is selected and nothing is
        // tracked. The unknown event is sent only when there is no country or it has no ISO2 code.
        if (registrationCountryViewModel.getCountry() != null) {
            if (registrationCountryViewModel.getCountry()?.countryIso2 != null) {
                for (i in countries.indices) {
                    val country = countries[i]
                    if (country.countryIso2 == registrationCountryViewModel.getCountry()
                            ?.countryIso2 && country.countryListName == registrationCountryViewModel.getCountry()
                            ?.countryListName
                    ) {
                        spinner.setSelection(i)
                        registrationCountryViewModel.userCountrySelected(true)
                        break
                    }
                }
            } else {
                trackingService.track(TrackingEvent.REGISTRATION_COUNTRY_UNKNOWN)
            }
        } else {
            trackingService.track(TrackingEvent.REGISTRATION_COUNTRY_UNKNOWN)
        }

        // Each opening of the spinner is tracked. The opened spinner passed in is not used.
        spinner.setSpinnerEventsListener { openedSpinner -> onSpinnerOpened(openedSpinner) }

        spinner.onItemSelectedListener = CountryItemSelectedListener(countries, this)
    }

    /**
     * Only records the open event and ignores the spinner argument.
     */
    private fun onSpinnerOpened(spinner: Spinner) {
        trackingService.track(TrackingEvent.REGISTRATION_COUNTRY_OPEN)
    }

    override fun onResume() {
        super.onResume()

        // When the fragment is dragged forward, nothing animates. Otherwise shouldPopBackStack()
        // picks the pop-back fade-in when true and the pop-back fade-out when false.
        if (!isDraggedForward()) {
            if (shouldPopBackStack()) {
                animateInViews()
            } else {
                animateOutViews()
            }
        }
    }

    /**
     * All three views get the same animation resource with extra arguments 0 (default), 1 and 2.
     * Only the content animation carries the listener, so listener callbacks come from the content
     * view alone.
     */
    override fun playLoadAnimation() {
        val animationResourceId = AnimationResourceIds.fadeIn
        val titleAnimation = loginAnimationFactory.create(requireContext(), animationResourceId)
        val contentAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 1)
        val buttonAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 2)

        contentAnimation.setAnimationListener(animationListener)

        binding?.apply {
            titleText?.startAnimation(titleAnimation)
            contentView?.startAnimation(contentAnimation)
            buttonApprove?.startAnimation(buttonAnimation)
        }
    }

    /**
     * Unlike playLoadAnimation, no listener is attached here, so these animations never reach the
     * LoginAnimationListener.
     */
    private fun animateInViews() {
        val animationResourceId = AnimationResourceIds.fadeInPopBack
        val titleAnimation = loginAnimationFactory.create(requireContext(), animationResourceId)
        val contentAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 1)
        val buttonAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 2)

        binding?.apply {
            titleText?.startAnimation(titleAnimation)
            contentView?.startAnimation(contentAnimation)
            buttonApprove?.startAnimation(buttonAnimation)
        }
    }

    /**
     * Same structure as animateInViews, using the pop-back fade-out resource and no listener.
     */
    private fun animateOutViews() {
        val animationResourceId = AnimationResourceIds.fadeOutPopBack
        val titleAnimation = loginAnimationFactory.create(requireContext(), animationResourceId)
        val contentAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 1)
        val buttonAnimation = loginAnimationFactory.create(requireContext(), animationResourceId, 2)

        binding?.apply {
            titleText?.startAnimation(titleAnimation)
            contentView?.startAnimation(contentAnimation)
            buttonApprove?.startAnimation(buttonAnimation)
        }
    }

    /**
     * The observer is tied to the view lifecycle, so events are delivered only while the view
     * exists. Each event is handed to the navigator along with this fragment's NavController.
     */
    private fun observeNavigationEvents() {
        registrationCountryViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
                registrationCountryNavigator.apply { navigateTo(event, NavHostFragment.findNavController(this@RegistrationCountryFragment)) }
            }
    }

    /**
     * Turns a spinner position into the Country at the same index and passes it to the view model.
     * The position must lie within the range of the countries list.
     */
    private class CountryItemSelectedListener(
        private val countries: List<Country>,
        private val fragment: RegistrationCountryFragment
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            countries[position].let { selectedCountry ->
                fragment.registrationCountryViewModel.userSelectedCountry(selectedCountry)
            }
        }

        /**
         * A cleared selection leaves the view model's last chosen country unchanged.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) { /* no element selected -> do nothing */
        }
    }

    /**
     * The displayed text comes from the option strings, while highlighting relies on countries at
     * the same position.
     */
    private class CountryDropDownAdapter(
        model: List<String>,
        private val countries: List<Country>,
        private val fragment: RegistrationCountryFragment,
        context: Context,
        resource: Int,
        textViewResourceId: Int
    ) : ArrayAdapter<String>(context, resource, textViewResourceId, model) {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View =
            super.getDropDownView(position, convertView, parent).also { view ->
                view.findViewById<View>(ViewResourceIds.spinner_text).apply {
                    // The row at position 0 has its text hidden in the open dropdown, and every
                    // later row shows text.
                    visibility = if (position > 0) View.VISIBLE else View.GONE
                }
                val country = countries[position]
                // Rows are recycled through convertView, so the else branch has to reset the
                // background. Otherwise a reused view would keep the highlight from the row it
                // showed before.
                if (fragment.registrationCountryViewModel.getCountry() != null &&
                    country.countryIso2 == fragment.registrationCountryViewModel
                        .getCountry()?.countryIso2 && country.countryListName == fragment.registrationCountryViewModel
                        .getCountry()?.countryListName
                ) {
                    // The row for the view model's current country gets a fixed translucent
                    // background.
                    view.findViewById<View>(ViewResourceIds.spinner_text)
                        .setBackgroundColor(Color.parseColor("#F2DDDDDD"))
                } else {
                    view.findViewById<View>(ViewResourceIds.spinner_text)
                        .setBackgroundColor(Color.TRANSPARENT)
                }
                view.findViewById<View>(ViewResourceIds.spinner_line).apply {
                    // The separator appears only from position 2 onward. Positions 0 and 1 have
                    // none, and position 2 is the first row with one.
                    visibility = if (position > 1) View.VISIBLE else View.GONE
                }
            }
    }
}
