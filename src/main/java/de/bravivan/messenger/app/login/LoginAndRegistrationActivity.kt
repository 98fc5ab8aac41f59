/*
 * Runs the login and registration screen flow: it gets its dependencies from the application's
 * AppComponent, sets up the toolbar, window flags and a NavController built from the
 * login_and_registration graph, then picks a first screen from the intent's
 * START_NAVIGATION_EXTRA. After that, the view model drives the screen: its navigationEvents go to
 * Navigator and its invalidateMenuEvents rebuild the options menu. A menu selection goes to the
 * view model first and then to the injected MenuExtension set. The navController field is set in
 * onCreate and cleared in onDestroy, and onDestroy also releases the AppComponent unless the
 * activity is only being recreated. Injection has to run before any injected field or the view
 * model is used.
 */
package de.bravivan.messenger.app.login

import accessibility.AccessibilityKeys
import activityutils.applySystemBarFlags
import activityutils.applyWindowFlags
import activityutils.enableEdgeToEdge
import activityutils.screenArgs
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import component.AppComponent
import componentprovider.AppComponentProvider
import databinding.ActivityLoginAndRegistrationBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.ui.legacy.activity.FraudDetectionActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import loginflow.LoginActionProvider
import loginflow.LoginActionResult
import loginflow.LoginAndRegistrationViewModel
import loginflow.LoginAndRegistrationViewModelFactory
import loginflow.Navigator
import loginflow.PreselectorAnimationDirectionStore
import loginui.R
import marketing.MarketingPushNotificationManager
import menu.MenuExtension
import app.android.ext.NavigationHelper
import screens.ScreenIds
import survey.SurveyActivityIntentFactory
import transition.TransitionHelper
import translations.TranslationKeys

class LoginAndRegistrationActivity : FraudDetectionActivity() {

    @Inject
    lateinit var zentevanAnimationDirectionStore: PreselectorAnimationDirectionStore

    @Inject
    lateinit var viewModelFactory: LoginAndRegistrationViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var marketingPushNotificationManager: MarketingPushNotificationManager

    /**
     * Each extension adds its own menu items and can claim a selection that the view model did not
     * handle.
     */
    @Inject
    lateinit var menuExtensions: Set<@JvmSuppressWildcards MenuExtension>

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var loginActionProvider: LoginActionProvider

    @Inject
    lateinit var surveyActivityIntentFactory: SurveyActivityIntentFactory

    /**
     * The delegate is lazy and reads viewModelFactory, so the first access has to come after
     * appComponent.inject in onCreate.
     */
    private val viewModel by viewModels<LoginAndRegistrationViewModel> { viewModelFactory }

    /**
     * Null before onCreate assigns it and after onDestroy, so navigate calls made through ?. do
     * nothing at those times.
     */
    private var navController: NavController? = null

    val appComponent: AppComponent
        get() {
            val application = application
            val applicationContext = application.applicationContext
            // Throws IllegalStateException when the application context does not implement
            // AppComponentProvider, and the message names both classes.
            check(applicationContext is AppComponentProvider) {
                applicationContext.javaClass.simpleName + " does not implement " +
                    AppComponentProvider::class.java.simpleName + " required by " +
                    application.javaClass.simpleName
            }
            return applicationContext.provideAppComponent()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        appComponent.inject(this)

        val binding: ActivityLoginAndRegistrationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_login_and_registration)

        // Zero resources for both arguments turn off the window transition animation.
        overridePendingTransition(0, 0)
        binding.toolbar.navigationContentDescription = translator.getTranslation(AccessibilityKeys.navigateUp)
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        applyWindowFlags(ScreenIds.loginAndRegistration, false)
        applySystemBarFlags(ScreenIds.loginAndRegistration, false, false)
        enableEdgeToEdge()

        // The !! throws if a null event is ever posted.
        viewModel.navigationEvents.observe(this) { navigationEvent ->
            navigator.handleEvent(navigationEvent!!, this, onBackPressedDispatcher)
        }

        viewModel.invalidateMenuEvents.observe(this) {
            invalidateOptionsMenu()
        }

        zentevanAnimationDirectionStore.setEnabled(true)

        // Get the navController from the NavHostFragment
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph is set in code so that it is in place before handleStartNavigation navigates.
        val navGraph = navController.navInflater.inflate(R.navigation.login_and_registration)
        navController.graph = navGraph

        // This must be assigned before handleStartNavigation, because navigateToLogin and
        // isStartDestination read the field.
        this.navController = navController

        // Start the navigation flow based on the chosen action
        handleStartNavigation(intent)

        marketingPushNotificationManager.initialize(this)
        // The start navigation may still be pending at this point, because
        // switchToLoginFragmentIfNecessary only launches a coroutine.
        viewModel.initialize(screenArgs)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.login_and_registration, menu)

        setMenuItemTitle(menu, R.id.menuLogin, TranslationKeys.login)
        setMenuItemTitle(menu, R.id.menuRegister, TranslationKeys.register)
        setMenuItemTitle(menu, R.id.menuForgotPassword, TranslationKeys.forgotPassword)
        setMenuItemTitle(menu, R.id.menuHelp, TranslationKeys.help)

        addMenuExtensionItems(menu)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        navController = null

        // During a configuration change the component is kept for the recreated activity, and it
        // is released only when the activity is really finishing.
        if (!isChangingConfigurations) {
            val application = application
            val applicationContext = application.applicationContext
            check(applicationContext is AppComponentProvider) {
                applicationContext.javaClass.simpleName + " does not implement " +
                    AppComponentProvider::class.java.simpleName + " required by " +
                    application.javaClass.simpleName
            }
            applicationContext.releaseAppComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Short-circuits: extensions are asked only when the view model returns false, and any()
        // stops at the first extension that returns true. The result is false when nothing handles
        // the item.
        return viewModel.onMenuItemSelected(item) ||
            menuExtensions.any { it.onMenuItemSelected(item.itemId, this) }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The help item's visibility is recomputed each time the menu is prepared, for example
        // after invalidateOptionsMenu runs on an invalidateMenuEvents event.
        menu.findItem(R.id.menuHelp)?.let {
            it.isVisible = viewModel.isMenuItemVisible()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        marketingPushNotificationManager.onActivityStart(this)
    }

    private fun setMenuItemTitle(menu: Menu, id: Int, key: Int) {
        menu.findItem(id).title = translator.getTranslation(key)
    }

    private fun addMenuExtensionItems(menu: Menu) {
        menuExtensions.forEach { it.addMenuItems(menu) }
    }

    private fun finishWithTransition() {
        // The zero transition right after the finish call keeps the system exit animation from
        // playing.
        TransitionHelper.finish(this, 1000L)
        overridePendingTransition(0, 0)
    }

    /**
     * Returns null when the intent has no extras or the key is missing.
     */
    private fun getStartNavigationExtra(intent: Intent): String? {
        var extra: String? = null
        if (intent.extras != null) {
            extra = intent.extras?.getString("START_NAVIGATION_EXTRA")
        }
        return extra
    }

    private fun isStartDestination(): Boolean {
        return NavigationHelper.isCurrentDestination(navController, R.id.startDestination)
    }

    private fun handleStartNavigation(intent: Intent) {
        // A null or unknown value falls to else and is handled the same as NAVIGATE_TO_START.
        when (getStartNavigationExtra(intent)) {
            "NAVIGATE_TO_START" -> switchToLoginFragmentIfNecessary()
            "NAVIGATE_TO_QUESTIONNAIRE" -> navigateToQuestionnaire()
            "NAVIGATE_TO_LOGIN" -> navigateToLogin()
            else -> switchToLoginFragmentIfNecessary()
        }
    }

    private fun navigateToLogin() {
        navController?.navigate(R.id.loginDestination)
    }

    /**
     * The questionnaire is a separate activity, so this one finishes once it has started it.
     */
    private fun navigateToQuestionnaire() {
        val intent = surveyActivityIntentFactory.create(this)
        startActivity(intent)
        finishWithTransition()
    }

    private fun switchToLoginFragmentIfNecessary() {
        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val loginAction = loginActionProvider.getLoginAction()
            // Navigates only while still on startDestination and only when the provider's result
            // is not INVALID. If the user has already moved to another screen by the time the
            // action arrives, nothing happens.
            if (isStartDestination() && LoginActionResult.INVALID != loginAction) {
                navController?.navigate(loginAction.destinationId())
            }
        }
    }

    companion object
}
