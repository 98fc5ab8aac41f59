/*
 * Hosts a navigation graph in an activity. onCreate injects dependencies, sets a data-binding
 * layout as its content, then finds the NavHostFragment in it and gives it the graph, with the
 * intent's extras as start arguments. Any toolbar set as the action bar gets an up button.
 */
package de.bravivan.messenger.app.profile

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import databinding.DorsaNoBinding
import de.bravivan.contract.translation.domain.Translator
import designresources.AnimationResourceIds
import di.ContextComponentFactory
import javax.inject.Inject
import profileresources.LayoutResourceIds
import profileresources.NavigationResourceIds
import profileresources.ViewResourceIds

class DorsaNoActivity : BaseActivity() {

    private lateinit var binding: DorsaNoBinding

    /**
     * Filled by inject(this) in onCreate; reading it before that throws, because it is lateinit.
     */
    @Inject
    lateinit var translator: Translator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the injection component and injects this activity.
        ProfileComponent.builder()
            .contextComponent(ContextComponentFactory.create(this))
            .build()
            .inject(this)
        // Inflated with no parent and not attached, so setContentView attaches the root. The
        // fragment lookup below needs this content in place, and if no fragment has that id, the
        // as cast throws.
        binding = DataBindingUtil.inflate(layoutInflater, LayoutResourceIds.dorsaNo, null, false)
        setContentView(binding.root)

        val navHostFragment: NavHostFragment = supportFragmentManager
            .findFragmentById(ViewResourceIds.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(NavigationResourceIds.dorsaNoGraph)
        // The extras become the start destination's arguments.
        navController.setGraph(graph, intent.extras)

        overridePendingTransition(
            AnimationResourceIds.enterAnimation,
            AnimationResourceIds.exitAnimation
        )
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        // The super call comes first so that supportActionBar refers to the new toolbar; the safe
        // call covers a null toolbar.
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
