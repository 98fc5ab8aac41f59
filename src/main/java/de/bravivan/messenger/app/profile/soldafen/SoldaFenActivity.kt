/*
 * Shows a personality-analysis screen: onCreate inflates the layout, injects dependencies through
 * a Dagger component, sets up the toolbar, subscribes to the view model and then asks it to load.
 * The view model is built lazily from the "analysis_params" intent extra and the tracking path, so
 * it must not be touched before injection supplies its factory. UI events switch the progress bar
 * and toolbar title, and navigation events go to the injected navigator along with the fragment
 * manager. The binding is held only between onCreate and onDestroy.
 */
package de.bravivan.messenger.app.profile.soldafen

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.frauddetection.view.FraudDetectionActivity

import analysisparams.SoldaFenParams

import bindings.PersonalityAnalysisBinding

import buildinfo.SdkVersionChecker

import dependencies.MessengerDependencies

import extensions.getBackgroundForCurrentTheme
import extensions.initToolbar
import extensions.intentExtra

import layouts.LayoutIds

import de.bravivan.messenger.app.profile.soldafen.AssistedViewModelProvider
import personality.SoldaFenEvent
import personality.SoldaFenNavigator
import personality.SoldaFenViewModel
import personality.SoldaFenViewModelFactory

import theme.ThemeBackground

import tracking.trackScreenView

import translations.TranslationKeys

import viewextensions.setVisibleOrGone

import javax.inject.Inject

import kotlinx.coroutines.launch

class SoldaFenActivity : FraudDetectionActivity() {

    private var binding: PersonalityAnalysisBinding? = null

    private val argumentTrackingPath: TrackingPath by intentExtra("tracking_path_params")

    /**
     * The factory lambda runs on the first access to viewModel, which is inside setupObserver; if
     * the extra is absent or the extras bundle is null, error() throws IllegalStateException.
     */
    private val viewModel by viewModels<SoldaFenViewModel> {
        val extras = intent.extras
        val params = if (extras != null) {
            // The typed lookup is only available on newer platform versions
            if (SdkVersionChecker().isTiramisuOrAbove()) {
                extras.getSerializable("analysis_params", SoldaFenParams::class.java)
            } else {
                extras.getSerializable("analysis_params") as SoldaFenParams?
            }
        } else {
            null
        } ?: error("Intent requires 'analysis_params' extra")
        AssistedViewModelProvider(assistedViewModelFactory, params, argumentTrackingPath)
    }

    @Inject
    lateinit var assistedViewModelFactory: SoldaFenViewModelFactory

    @Inject
    lateinit var soldaFenNavigator: SoldaFenNavigator

    @Inject
    lateinit var translator: Translator

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_personality_analysis)

        // Injection has to come before setupObserver, because building the view model reads the
        // lateinit assistedViewModelFactory and would throw UninitializedPropertyAccessException
        // if it were still unset.
        injectDependencies()
        setupToolbar()
        setupObserver()
        // This runs after setupObserver, so the event collectors are already registered when
        // loading is requested.
        viewModel.loadAnalysis()
        viewModel.onScreenShown()
    }

    override fun onDestroy() {
        // Clearing the binding drops the view references; the title and progress helpers use safe
        // calls, so events that arrive later do nothing.
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen, and every other item is passed to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun injectDependencies() {
        DaggerSoldaFenComponent.builder()
            .appComponent(MessengerDependencies.get(this))
            .build()
            .inject(this)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiEvents.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // The LiveData observer is bound to this activity's lifecycle and is removed automatically
        // on destroy.
        viewModel.navigationEvent.observe(this) { event ->
            val fragmentManager = supportFragmentManager
            soldaFenNavigator.navigate(fragmentManager, event, this)
        }
    }

    private fun handleEvent(event: SoldaFenEvent) {
        // Only Overview sets the first-level title, while Loading and Details both set the
        // second-level one; Initial just records the screen view and leaves the views unchanged.
        when (event) {
            is SoldaFenEvent.Initial -> trackScreenView()
            is SoldaFenEvent.Overview -> {
                hideProgress()
                setFirstLevelTitle()
            }
            is SoldaFenEvent.Details -> {
                hideProgress()
                setSecondLevelTitle()
            }
            is SoldaFenEvent.Loading -> {
                showProgress()
                setSecondLevelTitle()
            }
        }
    }

    private fun setupToolbar() {
        getBackgroundForCurrentTheme(ThemeBackground.SECOND_LEVEL, true)
        // The toolbar starts with an empty title until an event sets one; binding!! relies on
        // onCreate having assigned the binding just before.
        initToolbar(binding!!.appbarLayout.toolbarSecondLevel, "", true)
    }

    private fun setFirstLevelTitle() {
        binding
            ?.appbarLayout
            ?.toolbarSecondLevel
            ?.title = translator.getTranslationOrFallback(TranslationKeys.FIRST_LEVEL_TITLE, "")
    }

    private fun setSecondLevelTitle() {
        binding
            ?.appbarLayout
            ?.toolbarSecondLevel
            ?.title = translator.getTranslationOrFallback(TranslationKeys.SECOND_LEVEL_TITLE, "")
    }

    private fun showProgress() {
        binding
            ?.progressBar
            ?.setVisibleOrGone(true)
    }

    private fun hideProgress() {
        binding
            ?.progressBar
            ?.setVisibleOrGone(false)
    }
}
