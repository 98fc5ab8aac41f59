/*
 * Hosts the questionnaire gallery screen. After injection, onCreate sets up a toolbar with a
 * logout button and no up navigation. It then starts the gallery navigation graph with the
 * launching intent's extras. The view model supplies menu titles, fourth-item visibility and item
 * handling. It also emits menu actions, which go to navigators, and invalidation signals, which
 * rebuild the menu.
 */
package de.bravivan.messenger.app.questionnaire.photoupload

import base.BaseActivity
import databinding.EditGalleryBinding
import toolbar.ToolbarDelegate
import resources.R
import menu.MenuNavigator
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.contract.logout.domain.LogoutService
import javax.inject.Inject
import questionnairemenu.QuestionnaireMenuAction
import questionnairemenu.QuestionnaireMenuNavigator
import viewmodel.QuestionnairePhotoUploadViewModel
import viewmodel.QuestionnairePhotoUploadViewModelFactory
import di.ComponentProvider

class QuestionnairePhotoUploadActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: QuestionnairePhotoUploadViewModelFactory

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    lateinit var logoutService: LogoutService

    /**
     * Created lazily on first access, so viewModelFactory must already be injected; onCreate
     * injects before observeViewModel first reads it.
     */
    private val viewModel: QuestionnairePhotoUploadViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the application context is not a ComponentProvider, or any call in the chain yields
        // null, error throws IllegalStateException and onCreate stops.
        super.onCreate(savedInstanceState)
        (application.applicationContext as? ComponentProvider)?.buildActivityComponent()?.activity(this)?.inject(this)
            ?: error("${application.applicationContext::class.java.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}")

        val binding = DataBindingUtil.setContentView<EditGalleryBinding>(this, R.layout.edit_gallery)
        // The title and navigation icon are cleared, and the action bar hides its title and up
        // arrow, so the toolbar shows neither.
        title = null
        binding.toolbarBinding.toolbar.navigationIcon = null
        binding.toolbarBinding.logoutButton.setOnClickListener { logoutService.logoutAndShowLogin(this) }
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        ToolbarDelegate.setup(this)
        observeViewModel()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The start destination receives the intent extras as its arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.gallery_nav_graph), intent.extras)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.gallery, menu)
        // Titles are read from the view model each time the menu is created, so an invalidation
        // picks up new values.
        menu.findItem(R.id.menu_item_one).title = viewModel.getFirstMenuTitle()
        menu.findItem(R.id.menu_item_two).title = viewModel.getSecondMenuTitle()
        menu.findItem(R.id.menu_item_three).title = viewModel.getThirdMenuTitle()
        menu.findItem(R.id.menu_item_four).title = viewModel.getFourthMenuTitle()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewModel.handleMenuItemSelected(item)

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility is recomputed on every prepare pass, including those triggered by
        // menuInvalidations.
        menu.findItem(R.id.menu_item_four).setVisible(viewModel.getShowFourthMenuItem())
        return super.onPrepareOptionsMenu(menu)
    }

    private fun observeViewModel() {
        // Navigate actions go to the questionnaire navigator; any other value goes to the general
        // navigator, where !! throws on null.
        viewModel.menuActions.observe(this) {
            when (it) {
                is QuestionnaireMenuAction.Navigate -> questionnaireMenuNavigator.navigate(it)
                else -> menuNavigator.navigate(it!!, this, onBackPressedDispatcher)
            }
        }
        viewModel.menuInvalidations.observe(this) { supportInvalidateOptionsMenu() }
    }
}
