/*
 * Shows a personality analysis screen for either the user or a partner. It builds its view model
 * from intent extras and turns that view model's UI state into a toolbar title and a progress
 * indicator. onCreate sets the layout, injects dependencies from the application's component, sets
 * up the toolbar and starts observing before asking the view model to load and start. The view
 * model is created lazily on first access, which happens in setupObserver, so the injected factory
 * is always ready by then. Navigation events go straight to the injected navigator.
 */
package de.bravivan.soldafen.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import databinding.SoldaFenBinding
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.soldafen.view.model.SoldaFenUiState
import de.bravivan.ui.legacy.activity.FraudDetectionActivity
import designsystem.Colors
import di.SoldaFenComponentProvider
import app.android.ext.activityArgument
import app.android.ext.activityOptionalArgument
import app.android.ext.setupToolbar
import extensions.setStatusBarColor
import javax.inject.Inject
import kotlinx.coroutines.launch
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenActivityParams as AnalysisParams
import navigation.SoldaFenNavigator
import buildversion.BuildVersionChecker
import resources.Layouts
import resources.Strings
import app.util.noOp
import viewmodel.PersonalityAnalysisViewModel
import viewmodel.PersonalityAnalysisViewModelFactory
import viewmodel.PersonalityAnalysisViewModelImpl

class SoldaFenActivity : FraudDetectionActivity() {
    companion object

    @Inject
    lateinit var viewModelFactory: PersonalityAnalysisViewModelFactory

    @Inject
    lateinit var soldaFenNavigator: SoldaFenNavigator

    @Inject
    lateinit var translator: Translator

    private var binding: SoldaFenBinding? = null
    /**
     * Built on first access, inside setupObserver during onCreate; a missing or absent
     * 'analysis_params' extra throws IllegalStateException at that point and ends onCreate.
     */
    private val viewModel: PersonalityAnalysisViewModel by viewModels<PersonalityAnalysisViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                val extras = intent.extras
                // The typed getSerializable overload is only available on newer platform versions
                val analysParams = (
                    if (extras != null) {
                        if (BuildVersionChecker().isAtLeastTiramisu()) {
                            extras.getSerializable("analysis_params", AnalysisParams::class.java)
                        } else {
                            extras.getSerializable("analysis_params") as AnalysisParams?
                        }
                    } else {
                        null
                    }
                    ) ?: throw IllegalStateException("Intent requires 'analysis_params' extra")
                // Passes the parsed params together with the tracking path and block-dialogs
                // values read from extras by the delegates below.
                viewModelFactory.create(analysParams, argumentTrackingPath, argumentBlockDialogs)
            }
        }
    }

    private val argumentBlockDialogs by activityOptionalArgument<Boolean>("block_dialogs")
    private val argumentTrackingPath by activityArgument<TrackingPath>("tracking_path_params")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupToolbar, which dereferences binding with a non-null assertion.
        binding = DataBindingUtil.setContentView(
            this,
            Layouts.personality_analysis
        )
        // Injection has to come before setupObserver and rendering, because the view model
        // factory, navigator and translator are lateinit and would throw if read first.
        injectDependencies()
        setupToolbar()
        setupObserver()
        viewModel.loadData()
        viewModel.start()
    }

    override fun onDestroy() {
        // Helpers that use binding through safe calls become no-ops after this, so late state
        // updates do not touch a released view.
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun renderUiState(uiState: SoldaFenUiState) {
        // Both content states hide the progress view, while loading a partner shows it under the
        // partner title; Idle leaves the screen unchanged.
        when (uiState) {
            is SoldaFenUiState.Idle -> noOp()
            is SoldaFenUiState.ContentMySoldaFen -> {
                hideProgress()
                showMyPersonalityTitle()
            }
            is SoldaFenUiState.ContentPartnerSoldaFen -> {
                hideProgress()
                showPartnerTitle()
            }
            is SoldaFenUiState.LoadingPartnerProfile -> {
                showProgress()
                showPartnerTitle()
            }
        }
    }

    private fun showMyPersonalityTitle() {
        // The safe-call chain skips the update silently if binding has been cleared.
        binding?.toolbarLayout?.toolbarSecondLevel?.title = translator.getTranslationOrFallback(Strings.mySoldaFenTitle, "")
    }

    private fun showPartnerTitle() {
        binding?.toolbarLayout?.toolbarSecondLevel?.title = translator.getTranslationOrFallback(Strings.partnerAnalysisTitle, "")
    }

    private fun injectDependencies() {
        val application = this.application
        // Throws IllegalStateException naming the context and application classes when the context
        // does not provide the component.
        val applicationContext = application.applicationContext
        (applicationContext as? SoldaFenComponentProvider ?: error("${applicationContext::class.java.simpleName} does not implement ${SoldaFenComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}"))
            .soldaFenComponent().inject(this)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped in the
            // background and is cancelled only when the lifecycle falls below CREATED on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    renderUiState(it)
                }
            }
        }

        // LiveData delivers events only while the activity is at least started; a null event fails
        // the non-null assertion.
        viewModel.navigationEvent.observe(this) { event ->
            soldaFenNavigator.navigate(supportFragmentManager, event!!, this)
        }
    }

    private fun setupToolbar() {
        setStatusBarColor(
            this,
            Colors.dp_white,
            true
        )
        val toolbar = binding!!.toolbarLayout.toolbarSecondLevel
        // Starts with an empty title, which renderUiState replaces once a content or loading state
        // arrives.
        setupToolbar(toolbar, "", true)
    }

    private fun hideProgress() {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        binding?.progressView?.visibility = View.GONE
    }

    private fun showProgress() {
        binding?.progressView?.visibility = View.VISIBLE
    }
}
