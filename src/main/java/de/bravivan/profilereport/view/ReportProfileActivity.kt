/*
 * Hosts the profile-report screen, whose dependencies are injected from the application's
 * component. It initializes the view model with the "chiffre" extra and renders Compose content
 * from it. View-model navigation events and two fragment results are handed to the navigator. Back
 * presses, including the toolbar home button, go to the view model.
 */
package de.bravivan.profilereport.view

import android.annotation.SuppressLint
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import ci.requireStringExtra
import cj.R
import d80.ReportProfileComponentProvider
import f80.ReportProfileViewModel
import f80.ReportProfileViewModelFactory
import g80.ReportProfileContent
import h80.ReportProfileNavigationEvent
import h80.ReportProfileNavigator
import android.os.Bundle
import javax.inject.Inject

class ReportProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: ReportProfileNavigator

    @Inject
    lateinit var viewModelFactory: ReportProfileViewModelFactory

    private val viewModel: ReportProfileViewModel by viewModels { viewModelFactory }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fails fast with an IllegalStateException naming both classes if the application cannot
        // supply the injection component.
        check(application is ReportProfileComponentProvider) {
            "${application::class.java.simpleName} does not implement " +
                "${ReportProfileComponentProvider::class.java.simpleName} required by " +
                javaClass.simpleName
        }

        val component = (application as ReportProfileComponentProvider).component
        // Injection must come before the first viewModel access, because the lazy viewModels
        // lambda reads viewModelFactory.
        component.inject(this)

        super.onCreate(savedInstanceState)
        // The view model is initialized with the "chiffre" extra before any of its other methods
        // are called here.
        viewModel.initialize(requireStringExtra("chiffre"))

        if (viewModel.isThemeEnabled()) {
            // The theme is set before setContent, so the composed content is created under it.
            setTheme(R.style.ReportProfileTheme)
        }

        setContent {
            ReportProfileContent(viewModel)
        }

        viewModel.navigationEvents.observe(this) {
            navigator.navigate(this, it)
        }

        // Both fragment results close the screen; passing this as lifecycle owner scopes the
        // listeners to the activity.
        supportFragmentManager.setFragmentResultListener("PROFILE_SUCCESS", this) { _, _ ->
            navigator.navigate(this, ReportProfileNavigationEvent.Close)
        }

        supportFragmentManager.setFragmentResultListener("DO_NOT_REPORT", this) { _, _ ->
            navigator.navigate(this, ReportProfileNavigationEvent.Close)
        }

        // System back goes to the view model instead of the default finish, so the view model
        // handles leaving the screen.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home is dispatched as a back press, so it reaches the callback registered in
                // onCreate.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
