/*
 * Hosts the login and registration flow. The activity inflates a data-bound layout, builds a
 * navigation component through the application, and forwards lifecycle, menu and system-theme
 * signals to a view model that is seeded with a start-navigation extra from the launching intent.
 * While the activity is started, view model actions are collected and handed to the injected
 * navigator. Each navigation event invalidates the options menu, so the item visibility rule is
 * evaluated again. Menu selections go first to the event mapper, then to the injected handler set.
 * Both lazy properties depend on the content view, so they must not be touched before it is set.
 */
package de.bravivan.messenger.app.login.entry.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.android.ext.disableFitsSystemWindows
import app.android.ext.getSystemTheme
import de.bravivan.messenger.app.settings.debugsettings.view.CreationExtrasProvider
import app.android.ext.setNavigationBarAppearance
import app.android.ext.setStatusBarAppearance
import app.configuration.StringIds
import app.login2.LoginNavigator
import app.login2.LoginNavigatorProvider
import app.login.databinding.LoginAndRegistrationBinding
import app.login.entry.LoginAndRegistrationViewModel
import app.login.entry.LoginAndRegistrationViewModelFactory
import app.login.events.LoginUiEventMapper
import app.navigation6.AppNavigator
import app.menu3.MenuItemHandler
import app.theme.ColorIds
import auth.navigation.events.LoginAndRegistrationNavigator
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import app.configuration.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import registration.country.navigation.InjectorFactoryProvider
import registration.country.navigation.RegistrationCountryInjector

class LoginAndRegistrationActivity : AppCompatActivity(), InjectorFactoryProvider {

    companion object {
        /**
         * Intent extra key; its string value, or null, is passed to the view model factory.
         */
        const val START_NAVIGATION_EXTRA = "START_NAVIGATION_EXTRA"
    }

    @Inject
    lateinit var menuToUiEventMapper: LoginUiEventMapper

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: LoginAndRegistrationViewModelFactory

    @Inject
    lateinit var navigator: LoginAndRegistrationNavigator

    @Inject
    lateinit var menuExtensions: Set<@JvmSuppressWildcards MenuItemHandler>

    @Inject
    lateinit var marketingPushNotificationManager: AppNavigator

    /**
     * Built on first access. The application context must implement LoginNavigatorProvider,
     * otherwise error throws IllegalStateException. Building it reads navController, so the first
     * access has to come after setContentView.
     */
    private val diComponent: LoginNavigator by lazy {
        val app = application
        val loginProvider = app.applicationContext as? LoginNavigatorProvider ?: error(
            "${app.applicationContext::class.java.simpleName} does not implement ${LoginNavigatorProvider::class.java.simpleName} " +
                "required by ${app::class.java.simpleName}")
        loginProvider.factory.create(this, navController, this, onBackPressedDispatcher)
    }
    /**
     * Unsafe cast: this throws if the container holds no NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController
    }
    /**
     * Created only on first access, after injection. The initializer creates the saved state
     * handle in the creation context before handing the start extra to the injected factory.
     */
    val viewModel: LoginAndRegistrationViewModel by run {
        // The activity itself serves as the store owner the creation extras are resolved from.
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
        viewModels(
            extrasProducer = CreationExtrasProvider(null, lazyOf(owner)),
            factoryProducer = {
                viewModelFactory {
                    initializer<LoginAndRegistrationViewModel> {
                        createSavedStateHandle()
                        viewModelFactory.create(readStartNavigationExtra(intent))
                    }
                }
            }
        )
    }

    /**
     * Calling this forces diComponent to be built, with the same layout precondition.
     */
    override fun getCountryFactory(): RegistrationCountryInjector.InjectorFactory {
        return diComponent.factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LoginAndRegistrationBinding>(this, R.layout.login_and_registration)
        diComponent.open(this)
        // Zero animation resources suppress the window transition.
        overridePendingTransition(0, 0)
        setupToolbar(binding.toolbar)
        configureWindow()
        // Observers are registered before the OnCreate event is sent to the view model.
        setupObservers()
        viewModel.onUiEvent(LoginAndRegistrationUiEvent.OnCreate)
        registerMarketingPush()
        viewModel.onSystemThemeChanged(getSystemTheme())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menuActions, menu)
        // Titles come from the translator, replacing whatever the menu resource declares.
        menu.setMenuItemTitle(R.id.register, R.string.ic_unread_count)
        menu.setMenuItemTitle(R.id.usernameTitle, R.string.notification_channel_dev_description)
        menu.setMenuItemTitle(R.id.passwordTitle, R.string.joiner_hint)
        menu.setMenuItemTitle(R.id.passwordLayout, R.string.premium)
        addMenuExtensions(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A mapped event takes priority, so handlers only see ids the mapper returns null for. The
        // first handler returning true ends the search.
        val uiEvent = menuToUiEventMapper.map(item.itemId)
        return if (uiEvent != null) {
            viewModel.onUiEvent(uiEvent)
            true
        } else {
            for (menuItemHandler in menuExtensions) {
                if (menuItemHandler.onItemSelected(item.itemId, this)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * The result of run is discarded and super's value is returned. If the item is absent, its
     * visibility is left untouched. Visibility is refreshed whenever setupObservers calls
     * invalidateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean =
        menu.findItem(R.id.passwordLayout)?.run {
            isVisible = viewModel.isSubscriptionCancelled
        }.let { super.onPrepareOptionsMenu(menu) }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        marketingPushNotificationManager.openMainScreen(this)
    }

    private fun Menu.setMenuItemTitle(@IdRes id: Int, @StringRes translationKey: Int) {
        // Every id passed here must exist in the inflated menu, because findItem returns null
        // otherwise and the assignment fails.
        findItem(id).title = translator.getTranslation(translationKey)
    }

    private fun configureWindow() {
        setStatusBarAppearance(ColorIds.background, false)
        setNavigationBarAppearance(ColorIds.background, false, false)
        disableFitsSystemWindows()
    }

    private fun registerMarketingPush() {
        marketingPushNotificationManager.showDialog(this)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running handleNavigationEvent when a newer action
                // arrives. Collection stops below STARTED and restarts on return, so actions are
                // only handled while the activity is visible.
                viewModel.actions.collectLatest { action ->
                    navigator.handleNavigationEvent(action)
                }
            }
        }
        viewModel.navigationEvents.observe(this) {
            invalidateOptionsMenu()
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationContentDescription(translator.getTranslation(StringIds.title_none))
        setSupportActionBar(toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun addMenuExtensions(menu: Menu) {
        // The handlers run inside lifecycleScope, so their work is tied to the activity's
        // lifecycle rather than to this menu call.
        lifecycleScope.launch {
            menuExtensions.forEach {
                it.onCreateMenu(menu)
            }
        }
    }

    /**
     * Null when the intent carries no extras or no string under the key.
     */
    private fun readStartNavigationExtra(intent: Intent) = intent.extras?.getString(START_NAVIGATION_EXTRA)
}
