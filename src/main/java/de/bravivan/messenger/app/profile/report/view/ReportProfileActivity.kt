/*
 * Runs the screen for reporting a profile. Injection comes first, then UI params that pick the
 * theme, then a view model fed those params and the contact's chiffre. A bound layout comes next,
 * with observers for navigation events and reasons and a dropdown adapter that shows the reasons.
 * Order matters: the theme must be set before super.onCreate, the adapter must exist before the
 * listeners, and load runs last. Two fragment results, PROFILE_SUCCESS and DO_NOT_REPORT, both
 * close the screen.
 */
package de.bravivan.messenger.app.profile.report.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.AdapterView.OnItemClickListener
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import component.ReportProfileComponent
import report.ReasonsAdapter
import report.ReportViewModel
import report.ReportViewModelFactory
import reportparams.ReportProfileUiParamsFactory
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.app.profile.report.view.model.ProfileReportingReasonUI
import de.bravivan.messenger.app.profile.report.view.model.ReportProfileActivityParams
import de.bravivan.messenger.app.profile.report.view.model.ReportProfileUiParams
import navigation.NavigationEvent
import navigation.Navigator
import metrics.MetricUtils
import activityparams.ActivityParams
import progress.ProgressDrawable
import databinding.ActivityReportProfileBinding
import com.caldevik.R

class ReportProfileActivity : AppCompatActivity() {

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ReportViewModelFactory

    lateinit var metricUtils: MetricUtils

    lateinit var reportProfileUiParamsFactory: ReportProfileUiParamsFactory

    private lateinit var binding: ActivityReportProfileBinding

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so injection must finish
     * before viewModel is first touched.
     */
    private val viewModel: ReportViewModel by viewModels { viewModelFactory }

    private lateinit var reasonsAdapter: ReasonsAdapter

    /**
     * super is not called, so the activity does not finish here; any closing is left to the view
     * model's navigation events.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs first because every lateinit dependency and the viewModel delegate need the
        // injected fields.
        ReportProfileComponent.builder()
            .messengerComponent((application as MessengerApp).appComponent)
            .build()
            .inject(this)

        val profileReportingUiParams = reportProfileUiParamsFactory.create()

        // setTheme has to come before super.onCreate and setContentView, or views inflated later
        // keep the default theme.
        if (profileReportingUiParams.isHealthyDatingEnabled) {
            setTheme(R.style.AppTheme_ActionBarWhite_HealthyDatingBranding)
        }

        super.onCreate(savedInstanceState)

        viewModel.setUiParams(profileReportingUiParams)
        // Reads the ReportProfileActivityParams stored under ARG_CONTACT; of its fields, only
        // chiffre is used here.
        viewModel.setChiffre(ActivityParams.get<ReportProfileActivityParams>(this, ARG_CONTACT).chiffre)

        binding = DataBindingUtil.setContentView<ActivityReportProfileBinding>(this, R.layout.activity_report_profile)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        viewModel.navigationEvent.observe(this, { navigator.navigate(this, it) })

        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar just above having installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = viewModel.title

        setUpProgressDrawable()
        // setUpListeners hands reasonsAdapter to the dropdown, so swapping these two calls throws
        // UninitializedPropertyAccessException.
        setUpReasonsAdapter(profileReportingUiParams)
        setUpListeners()

        // Each emission replaces the whole list, so stale reasons never remain.
        viewModel.reasons.observe(this) { reasons ->
            reasonsAdapter.clear()
            reasonsAdapter.addAll(reasons)
        }

        supportFragmentManager.setFragmentResultListener("PROFILE_SUCCESS", this) { _, _ ->
            navigator.navigate(this, NavigationEvent.Close)
        }

        supportFragmentManager.setFragmentResultListener("DO_NOT_REPORT", this) { _, _ ->
            navigator.navigate(this, NavigationEvent.Close)
        }

        viewModel.load()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow takes the same path as back, through the view model.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpListeners() {
        binding.reasonsDropdownButton.setOnClickListener {
            binding.reasonsDropdown.showDropDown()
        }
        binding.reasonsDropdown.setAdapter(reasonsAdapter)
        binding.reasonsDropdown.onItemClickListener = OnItemClickListener { _, _, position, _ ->
            if (position >= 0) {
                viewModel.onReasonSelected(reasonsAdapter.getItem(position)!!)
            }
        }
    }

    private fun setUpReasonsAdapter(profileReportingUiParams: ReportProfileUiParams) {
        reasonsAdapter = ReasonsAdapter(
            this,
            R.layout.spinner_profile_reporting_reason,
            android.R.id.text1,
            arrayListOf<ProfileReportingReasonUI>(),
            profileReportingUiParams
        )
        reasonsAdapter.setDropDownViewResource(R.layout.spinner_profile_reporting_reason)
    }

    private fun setUpProgressDrawable() {
        // 3 dp becomes pixels for the current density, for example 9 px at density 3.0.
        binding.progressBar.indeterminateDrawable = ProgressDrawable(resources.getColor(R.color.main_100), metricUtils.dpToPx(3))
    }

    private companion object {
        const val ARG_CONTACT = "contact"
    }
}
