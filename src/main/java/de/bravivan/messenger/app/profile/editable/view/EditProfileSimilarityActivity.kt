/*
 * Shows one similarity, loaded by the id in the launching intent, as a grid of selectable values
 * for editing the profile. The view model supplies the answers list, the toolbar title and one-off
 * events. The activity passes item clicks back to the view model and asks it to submit on back, on
 * toolbar up, or on retry after an error. A Close event is the only path that leaves the screen
 * without another submit.
 */
package de.bravivan.messenger.app.profile.editable.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import extensions.setStatusBarColor
import activityextensions.setupToolbar

import base.BaseActivity

import com.caldevik.R

import databinding.ActivityEditProfileSimilarityBinding

import extensions.exhaustive

import injection.AppComponentProvider

import javax.inject.Inject

import similarity.EditProfileSimilarityViewModel
import similarity.EditProfileSimilarityViewModelFactory
import similarity.SelectableSimilarityValueGridItem
import similarity.SimilaritySubmissionErrorDialogFactory

import similarityevent.EditSimilarityEvent

import similaritygrid.SimilarityValueClickListener
import similaritygrid.SimilarityValueGridAdapter
import similaritygrid.SimilarityValueViewHolderFactory

class EditProfileSimilarityActivity : BaseActivity() {
    @Inject lateinit var viewModelFactory: EditProfileSimilarityViewModelFactory

    @Inject lateinit var similaritySubmissionErrorDialogFactory: SimilaritySubmissionErrorDialogFactory

    @Inject lateinit var viewHolderFactory: SimilarityValueViewHolderFactory

    /**
     * Created lazily on first access through the injected factory, so injection in onCreate must
     * run before anything reads viewModel.
     */
    private val viewModel: EditProfileSimilarityViewModel by viewModels { viewModelFactory }

    private var backPressedCallback: OnBackPressedCallback? = null

    private val similarityId: Long
        get() {
            // Read again on each access from the launching intent; an intent with no extras throws
            // IllegalStateException instead of returning an id.
            val extras = intent.extras
            if (extras != null && extras.getLong(EXTRA_SIMILARITY_ID) != null) {
                return intent.extras?.getLong(EXTRA_SIMILARITY_ID) as Long
            }

            throw IllegalStateException("Extras does not contain a value with the key $EXTRA_SIMILARITY_ID")
        }

    private fun handleViewState(state: EditSimilarityEvent) {
        when (state) {
            is EditSimilarityEvent.Close -> {
                // Disabled first so the re-dispatched back press skips this activity's callback,
                // which would call submit again, and falls through to the default back handling.
                backPressedCallback?.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
            is EditSimilarityEvent.SubmissionError -> showSubmissionError(state)
        }.exhaustive
    }

    private fun showSubmissionError(state: EditSimilarityEvent.SubmissionError) {
        similaritySubmissionErrorDialogFactory
            .create(error = state.errorMessage, context = context, onClickListener = this::onErrorDialogResult)
            .show()
    }

    // The positive button submits again, any other choice closes the screen.
    private fun onErrorDialogResult(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> viewModel.submit()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerEditProfileSimilarityComponent
            .builder()
            .appComponent(AppComponentProvider.get(this))
            .build()
            .inject(this)
        val binding = DataBindingUtil.setContentView<ActivityEditProfileSimilarityBinding>(
            this,
            R.layout.activity_edit_profile_similarity
        )

        setStatusBarColor(R.color.support_light_100, true)
        val toolbar = binding.toolbar.toolbarSecondLevel
        // Starts with an empty title; the title observer fills it in once the view model publishes
        // one.
        setupToolbar(toolbar, "", true)

        // Item clicks go straight to the view model; the adapter only renders whatever list the
        // answers observer submits.
        val adapter = SimilarityValueGridAdapter(
            viewHolderFactory,
            object : SimilarityValueClickListener {
                override fun onItemClicked(selectableSimilarityValueGridItem: SelectableSimilarityValueGridItem) {
                    viewModel.onItemClicked(selectableSimilarityValueGridItem)
                }
            }
        )

        // Needed so LiveData bound in the layout follows this activity's lifecycle and updates the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // The column count comes from a resource integer, so it can differ by device
        // configuration.
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                context,
                resources.getInteger(R.integer.profile_similarity_grid_size)
            )

        // All three observers are bound to this activity's lifecycle and stop delivering once it
        // is destroyed.
        viewModel.events.observe(this) {
            handleViewState(it)
        }

        viewModel.answers.observe(this) { answers ->
            adapter.submitList(answers)
        }

        viewModel.title.observe(this) {
            binding.toolbar.toolbarSecondLevel.title = it
        }

        viewModel.loadSimilarity(similarityId)

        // Leaving the screen with back submits the current selection.
        backPressedCallback =
            onBackPressedDispatcher.addCallback(this) {
                // Registered with this activity as lifecycle owner; handleViewState turns it off
                // on Close so leaving does not submit twice.
                viewModel.submit()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up button also submits, and super still runs afterwards with the same item.
                viewModel.submit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Key under which the caller must put the id as a Long for similarityId to read it.
         */
        private const val EXTRA_SIMILARITY_ID = "extra_similarity_id"
    }
}
