/*
 * Hosts a questionnaire entry flow in a navigation host and passes navigation events from a view
 * model to an injected navigator. onCreate configures the window, inflates the layout, attaches an
 * entry factory from the application to the navigation controller, and then starts collecting
 * events. The view model and the navigator both rely on fields injected before they are used.
 */
package de.bravivan.app.questionnaire.view

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.NavHostFragment
import app.android.ext.enableEdgeToEdge
import app.android.ext.setNavigationBarAppearance
import app.android.ext.setStatusBarAppearance
import app.navigation3.R
import app.notification.strings.DrawableIds
import app.questionnaire.SurveyEntryViewModel
import app.questionnaire.SurveyEntryViewModelFactory
import app.questionnaire.SurveyEntryViewModelImpl
import app.survey.SurveyEntryProvider
import app.consent.nav.ConsentsNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SurveyEntryActivity : AppCompatActivity() {
    /**
     * The initializer reads the lateinit viewModelFactory, so injection must happen before
     * viewModel is first read; otherwise the read throws UninitializedPropertyAccessException.
     */
    private val viewModel: SurveyEntryViewModel by viewModels<SurveyEntryViewModelImpl>(
        factoryProducer = {
            InitializerViewModelFactoryBuilder().apply {
                initializer {
                    createSavedStateHandle()
                    viewModelFactory.create()
                }
            }.build()
        },
    )
    /**
     * Lazy because the host fragment exists only once setContentView has inflated the layout; an
     * earlier read would fail the cast.
     */
    private val navController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                R.id.fragment_navigation_host_container,
            ) as NavHostFragment

        navHostFragment.navController
    }

    @Inject
    lateinit var viewModelFactory: SurveyEntryViewModelFactory

    @Inject
    lateinit var navigator: ConsentsNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        configureWindow()
        setContentView(R.layout.activity_consents)
        val app: Context = application
        val applicationContext = app.applicationContext
        // Throws IllegalStateException naming both classes when the application context lacks
        // SurveyEntryProvider; on success the smart cast allows createEntryFactory below.
        check(applicationContext is SurveyEntryProvider) {
            "${applicationContext.javaClass.simpleName} does not implement " +
                "${SurveyEntryProvider::class.java.simpleName} required by ${app.javaClass.simpleName}"
        }
        // Runs after setContentView, so the lazy navController resolves here.
        applicationContext.createEntryFactory().create(
            navController,
        ).attachActivity(this)
        title = null
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collection restarts each time the lifecycle reaches CREATED again, and
                // collectLatest cancels an unfinished handler when a newer event arrives.
                viewModel.navigationEvent.collectLatest(navigator::handleNavEvent)
            }
        }
    }

    private fun configureWindow() {
        setStatusBarAppearance(DrawableIds.colorSurface, false)
        setNavigationBarAppearance(DrawableIds.colorSurface, false, false)
    }
}
