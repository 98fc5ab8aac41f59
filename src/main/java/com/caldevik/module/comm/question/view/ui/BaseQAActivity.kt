package com.caldevik.module.comm.question.view.ui

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.caldevik.core.widget.HeartLoader
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.viewmodel.QuestionViewModel
import com.caldevik.module.comm.question.view.adapter.BaseCannedAdapter
import com.caldevik.module.comm.question.view.widget.BaseCannedHeaderView
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity

/**
 * Base of the canned question and answer pickers. The subclass sets its layout before calling
 * onCreate here, which finds the list (qa_list), the collapsed title, the canned header and the
 * loader in it; the subclass fills the list through baseAdapter. setResult hands the ids of the
 * selected entries back to the caller and closes the picker.
 */
abstract class BaseQAActivity : ObservableActivity() {

    /**
     * These are assigned in onCreate here, so a subclass must not touch them before calling
     * super.onCreate.
     */
    protected lateinit var qaList: RecyclerView
    protected lateinit var collapsedTitle: TextView
    protected lateinit var cannedHeaderView: BaseCannedHeaderView
    private lateinit var loader: HeartLoader

    /**
     * Created on first use and scoped to this activity through ViewModelProviders, so it survives
     * configuration changes.
     */
    protected val questionViewModel: QuestionViewModel by lazy {
        ViewModelProviders.of(this).get(QuestionViewModel::class.java)
    }

    /**
     * Null until the subclass sets it; setResult then returns an empty id list.
     */
    protected var baseAdapter: BaseCannedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qaList = findViewById(R.id.qa_list)
        collapsedTitle = findViewById(R.id.collapsed_title)
        cannedHeaderView = findViewById(R.id.canned_header_view)
        loader = findViewById(R.id.qa_loader)
        // The list stays hidden and the loader spins until the subclass has its data and calls
        // hideLoader.
        qaList.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    protected fun hideLoader() {
        loader.visibility = View.GONE
    }

    /** Answers RESULT_OK with the ids of the selected entries (EXTRA_SELECTED_IDS) and closes. */
    protected fun setResult() {
        // No adapter or no selection gives an empty list. The copy into an ArrayList is what
        // putIntegerArrayListExtra takes.
        val selectedIds = ArrayList(baseAdapter?.getSelectedEntities()?.map { it.id } ?: emptyList())
        setResult(Activity.RESULT_OK, Intent().putIntegerArrayListExtra(EXTRA_SELECTED_IDS, selectedIds))
        // The picker closes right after the result is set, so the caller receives it at once.
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_IDS = "com.caldevik.module.comm.question.view.ui.EXTRA_SELECTED_IDS"
    }
}
