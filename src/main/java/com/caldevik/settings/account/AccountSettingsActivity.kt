package com.caldevik.settings.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.caldevik.R
import com.caldevik.home.HomeActivity
import com.caldevik.home.enums.HomeActivityTab
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import com.caldevik.settings.account.util.OnSettingsListener
import com.caldevik.settings.account.util.SettingType
import com.caldevik.settings.match.MatchPreferenceFragment
import com.caldevik.settings.match.MatchSettingsFragment
import com.caldevik.settings.widget.PreferenceItemView

/**
 * Hosts the account and match settings screens. The intent extra "startingScreen" (a SettingType
 * name, ACCOUNT when absent) picks the first screen; each screen opens the next through
 * switchToScreen, which keeps the one before on the back stack. The toolbar's save item belongs to
 * the screens that save: they enable it through OnSettingsListener, and a tap on it (or their own
 * clickSave) runs the save of the screen on top.
 */
class AccountSettingsActivity : ObservableActivity(), OnSettingsListener {

    /** The options menu with the save item, once the toolbar has created it. */
    var menu: Menu? = null
        private set

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        // Every transaction finds the screens through this id.
        container.id = View.generateViewId()
        setContentView(container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the screens and back stack itself. Adding
        // here again would put a second copy over them.
        if (savedInstanceState == null) {
            // An unknown or absent name falls back to ACCOUNT instead of failing.
            val startingScreen = intent.getStringExtra(EXTRA_STARTING_SCREEN)
                ?.let { name -> SettingType.values().firstOrNull { it.name == name } }
                ?: SettingType.ACCOUNT
            // The first screen goes in without addToBackStack, so back from it leaves the
            // activity.
            supportFragmentManager.beginTransaction()
                .add(container.id, createScreen(startingScreen, intent.extras), startingScreen.tag)
                .commit()
        }
    }

    /**
     * Opens the screen of the given type over the current one, with the given enter and exit
     * animations; the bundle becomes the new screen's arguments.
     */
    fun switchToScreen(settingType: SettingType, enterAnim: Int, exitAnim: Int, bundle: Bundle?) {
        // The pop animations slide the earlier screen back in from the left while this one leaves
        // to the right.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            .replace(container.id, createScreen(settingType, bundle), settingType.tag)
            .addToBackStack(settingType.tag)
            .commit()
    }

    private fun createScreen(settingType: SettingType, arguments: Bundle?): Fragment {
        // Any type not listed here opens MatchPreferenceFragment.
        val fragment: Fragment = when (settingType) {
            SettingType.ACCOUNT -> AccountSettingsFragment()
            SettingType.GENERAL -> GeneralSettingsFragment()
            SettingType.EMAIL -> EmailSettingsFragment()
            SettingType.BILLING -> BillingSettingsFragment()
            SettingType.CHANGE_EMAIL -> ChangeEmailFragment()
            SettingType.CHANGE_PASSWORD, SettingType.CREATE_PASSWORD -> ChangePasswordFragment()
            SettingType.MATCH_PREFERENCE -> MatchSettingsFragment()
            else -> MatchPreferenceFragment()
        }
        // Works on a copy, so the caller's bundle (the intent extras on first launch) does not
        // take the setting type.
        val args = arguments?.let { Bundle(it) } ?: Bundle()
        // A SETTING_TYPE already given by the caller wins. Otherwise the screen is told its own
        // type.
        if (!args.containsKey(MatchSettingsFragment.SETTING_TYPE)) {
            args.putString(MatchSettingsFragment.SETTING_TYPE, settingType.name)
        }
        fragment.arguments = args
        return fragment
    }

    private fun currentScreen(): Fragment? = supportFragmentManager.findFragmentById(container.id)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.account_settings, menu)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            clickSave()
            return true
        }
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Asks before leaving a screen with unsaved edits. */
    override fun onBackPressed() {
        // This is null both for screens that are not BaseAccountSettingsFragment and when nothing
        // is unsaved. Either way back goes straight through.
        val unsaved = (currentScreen() as? BaseAccountSettingsFragment)?.hasChanges()
        if (unsaved == null) {
            super.onBackPressed()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.are_you_sure_discard)
            .setMessage(R.string.you_are_about_to_loose_unsaved_data)
            .setPositiveButton(R.string.yes_discard) { _, _ ->
                toggleSaveItem(false)
                // This calls the activity's own back handling, not this override, so the dialog
                // does not open again.
                super.onBackPressed()
            }
            .setNegativeButton(R.string.discard_changes_dialog_dismiss, null)
            .show()
    }

    override fun onClick(settingType: SettingType) {
        switchToScreen(settingType, R.anim.slide_in_right, R.anim.slide_out_left, null)
    }

    override fun toggleSaveItem(enabled: Boolean) {
        // Does nothing until the toolbar has created the menu.
        menu?.findItem(R.id.action_save)?.isEnabled = enabled
    }

    /**
     * Ends the toolbar loader. retryEnabled decides whether the save item can be tapped again.
     */
    override fun setSaveState(retryEnabled: Boolean) {
        hideToolbarLoader()
        toggleSaveItem(retryEnabled)
    }

    /**
     * The item stays disabled while a save runs, so a second tap cannot start another.
     */
    override fun showSavingOverlay() {
        toggleSaveItem(false)
    }

    override fun hideSavingOverlay() {
        hideToolbarLoader()
    }

    /** Runs the save of the screen on top, showing a loader in place of the save item meanwhile. */
    override fun clickSave() {
        // The progress bar stands in for the item until hideToolbarLoader clears the action view.
        // Screens with no save clear it at once in the else branch.
        menu?.findItem(R.id.action_save)?.actionView = ProgressBar(this)
        when (val screen = currentScreen()) {
            is ChangePasswordFragment -> screen.updatePassword()
            is ChangeEmailFragment -> screen.updateEmailAddress()
            is EmailSettingsFragment -> screen.saveEmailPreferences()
            is MatchPreferenceFragment -> screen.save()
            else -> hideToolbarLoader()
        }
    }

    override fun hideToolbarLoader() {
        menu?.findItem(R.id.action_save)?.actionView = null
    }

    /**
     * The top of the account settings (SettingType.ACCOUNT): one row each for the general, email
     * and billing settings, which opens that screen.
     */
    class AccountSettingsFragment : BaseAccountSettingsFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val list = LinearLayout(inflater.context)
            list.orientation = LinearLayout.VERTICAL
            listOf(
                SettingType.GENERAL to R.string.settings_account_general,
                SettingType.EMAIL to R.string.settings_account_email,
                SettingType.BILLING to R.string.settings_account_billing
            ).forEach { (type, header) ->
                val row = PreferenceItemView(inflater.context)
                row.setupSettingView(PreferenceItemView.Companion.Builder()
                    .setHeader(header)
                    .setHeaderStyle(R.style.settings_one_line_header_style)
                    .setDivider(true)
                    .build())
                // Goes through the host, which keeps this list on the back stack under the opened
                // screen.
                row.setOnClickListener { settingsListener.onClick(type) }
                list.addView(row)
            }
            return list
        }
    }

    /** The entries of the app's deep links that open this screen. */
    object DeepLinkIntents {
        /** matchapp://settings/billing: the billing settings over the home screen's "me" tab. */
        @JvmStatic
        fun buildBillingBackStackToHome(context: Context): TaskStackBuilder {
            val home = Intent(context, HomeActivity::class.java)
                .putExtra(EXTRA_STARTING_SCREEN, HomeActivityTab.ME)
            val billing = Intent(context, AccountSettingsActivity::class.java)
                .putExtra(EXTRA_STARTING_SCREEN, SettingType.BILLING.name)
            // Home sits under billing, so back from billing lands on the home screen's "me" tab.
            return TaskStackBuilder.create(context)
                .addNextIntent(home)
                .addNextIntent(billing)
        }
    }

    companion object {
        /**
         * In the deep link the same key carries a HomeActivityTab to HomeActivity. Here it holds a
         * SettingType name.
         */
        const val EXTRA_STARTING_SCREEN = "startingScreen"
    }
}
