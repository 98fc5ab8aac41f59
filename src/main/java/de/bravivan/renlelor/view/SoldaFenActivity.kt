/*
 * Shows a personality analysis screen for either the user's own profile or a partner's, switching
 * the toolbar title and a loading view as UI states arrive from the view model. onCreate sets the
 * layout, injects dependencies through the application's component, prepares the toolbar,
 * subscribes to state and navigation events, and then calls initialize and load. The view model is
 * built lazily from analysis params and a tracking path read from the launching intent, and a
 * missing params extra aborts creation. The binding is nullable and cleared in onDestroy, so the
 * view helpers use safe calls.
 */
package de.bravivan.renlelor.view

import android.content.Context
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
import databinding.SoldaFenBinding
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.renlelor.view.model.SoldaFenUiState
import de.bravivan.ui.legacy.activity.FraudDetectionActivity
import di.RenleLorComponentProvider
import extensions.activityExtra
import extensions.setStatusBarColor
import extensions.setupSupportActionBar
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.SoldaFenNavigator
import params.PersonalityAnalysisParams
import renlelor.R
import platform.AndroidVersionChecker
import utils.noOp
import viewmodel.PersonalityAnalysisViewModel
import viewmodel.PersonalityAnalysisViewModelFactory
import viewmodel.PersonalityAnalysisViewModelImpl
import androidx.lifecycle.viewmodel.viewModelFactory as buildViewModelFactory
import designsystem.R as DesignR

class SoldaFenActivity : FraudDetectionActivity() {

    companion object {
        private const val ARG_ANALYSIS_PARAMS = "analysis_params"
    }

    /**
     * Filled by injectDependencies in onCreate, so these must not be read before that call.
     */
    @Inject lateinit var translator: Translator
    @Inject lateinit var viewModelFactory: PersonalityAnalysisViewModelFactory
    @Inject lateinit var soldaFenNavigator: SoldaFenNavigator

    private val argumentTrackingPath: TrackingPath by activityExtra("tracking_path_params")
    /**
     * The factory block runs only on first access of viewModel, which happens after
     * injectDependencies, so viewModelFactory is already set when it is used.
     */
    private val viewModel: PersonalityAnalysisViewModel by viewModels<PersonalityAnalysisViewModelImpl> {
        buildViewModelFactory {
            initializer {
                createSavedStateHandle()
                val extras = intent.extras
                val serializable: Serializable? = if (extras != null) {
                    // The typed getSerializable overload only exists on newer platform versions
                    if (AndroidVersionChecker().isAtLeastTiramisu()) {
                        extras.getSerializable(ARG_ANALYSIS_PARAMS, PersonalityAnalysisParams::class.java)
                    } else {
                        extras.getSerializable(ARG_ANALYSIS_PARAMS) as PersonalityAnalysisParams?
                    }
                } else {
                    null
                }
                // Besides rejecting a missing extra, the !is check smart-casts serializable so it
                // can be passed to create below.
                if (serializable == null || serializable !is PersonalityAnalysisParams) {
                    throw IllegalStateException("Intent requires '$ARG_ANALYSIS_PARAMS' extra")
                }
                // Reading argumentTrackingPath here pulls the tracking_path_params extra at view
                // model creation time.
                viewModelFactory.create(serializable, argumentTrackingPath)
            }
        }
    }

    /**
     * Assigned in onCreate and set to null in onDestroy, so code that may run later must use safe
     * calls on it.
     */
    private var binding: SoldaFenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupToolbar, which force-unwraps the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personality_analysis)

        injectDependencies()
        setupToolbar()
        setupObserver()

        // initialize is called before load, and both come after the observers are attached.
        viewModel.initialize()
        viewModel.load()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the up-arrow press as handled after closing the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only LoadingPartnerProfile shows the loading view, and it shows the partner title at once;
     * both content states hide the loader, and Idle leaves the views as they are.
     */
    private fun renderState(state: SoldaFenUiState) {
        when (state) {
            is SoldaFenUiState.Idle -> noOp()
            is SoldaFenUiState.LoadingPartnerProfile -> {
                showLoading()
                showPartnerAnalysisTitle()
            }
            is SoldaFenUiState.ContentMySoldaFen -> {
                hideLoading()
                showMyAnalysisTitle()
            }
            is SoldaFenUiState.ContentPartnerSoldaFen -> {
                hideLoading()
                showPartnerAnalysisTitle()
            }
        }
    }

    private fun showMyAnalysisTitle() {
        binding?.toolbarLayout?.toolbarSecondLevel?.title =
            translator.getTranslationOrFallback(R.string.personality_analysis_title_own, "")
    }

    private fun showPartnerAnalysisTitle() {
        binding?.toolbarLayout?.toolbarSecondLevel?.title =
            translator.getTranslationOrFallback(R.string.personality_analysis_title_partner, "")
    }

    private fun injectDependencies() {
        val app: Context = application
        val applicationContext = app.applicationContext
        // The application context must implement RenleLorComponentProvider; otherwise
        // start-up fails with a message naming both classes.
        if (applicationContext !is RenleLorComponentProvider) {
            throw IllegalStateException(
                "${applicationContext.javaClass.simpleName} does not implement " +
                    "${RenleLorComponentProvider::class.java.simpleName} required by " +
                    app.javaClass.simpleName,
            )
        }
        // The check above smart-casts applicationContext, so renleLorComponent can be called on it
        // directly.
        applicationContext
            .renleLorComponent()
            .inject(this)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }

        // Each navigation event opens the navigator's UI on this activity's fragment manager with
        // the emitted params.
        viewModel.navigationEvents.observe(this) { params ->
            soldaFenNavigator.show(supportFragmentManager, params, this)
        }
    }

    private fun setupToolbar() {
        setStatusBarColor(DesignR.color.status_bar, true)
        // Uses the non-null assertion because onCreate has already set the binding.
        val toolbar = binding!!.toolbarLayout.toolbarSecondLevel
        // The title passed here is later replaced by the show title helpers once a state is
        // rendered.
        setupSupportActionBar(toolbar, "", true)
    }

    private fun showLoading() {
        binding?.loadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingView?.visibility = View.GONE
    }
}
