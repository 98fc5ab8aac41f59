/*
 * Shows a selectable list of canned questions under a photo header, with a send bar, and finishes
 * when the user sends. onCreate wires the header, the RecyclerView and the bar, then asks the view
 * model to load questions. The response observer rearranges the entities before handing them to
 * the adapter: it inserts header rows and, when the list is longer than the stored recent-count
 * limit, moves recently sent questions into their own top section. Selection counts from the
 * adapter flow through selectionChanged to the bar, and a tap on the bar's enabled button comes
 * back as sendQuestions.
 */
package com.caldevik.module.comm.question.view.ui

import android.arch.lifecycle.Observer
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.persistence.util.updateRecentSentCeqs
import com.caldevik.module.comm.question.model.CannedType
import com.caldevik.module.comm.question.view.adapter.QuestionAdapter
import com.caldevik.module.comm.question.view.widget.CannedQuestionHeaderView
import com.caldevik.module.comm.question.view.widget.QuestionBarView

class QuestionActivity : BaseQAActivity(),
    QuestionAdapter.OnSelectionStateListener,
    QuestionBarView.OnSendQuestions {

    private lateinit var questionBarView: QuestionBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attach layout
        setContentView(R.layout.activity_question_list)
        // The layout is attached before the base onCreate runs, so the inflated views already
        // exist while the base class sets itself up.
        super.onCreate(savedInstanceState)
        // Find views
        questionBarView = findViewById(R.id.question_bar_view)
        // Set title
        collapsedTitle.text = getString(R.string.comm_send_a_question)
        // Get photo uri
        val photoUri: Uri? = intent.getParcelableExtra("com.caldevik.module.comm.question.view.ui.ARG_PHOTO_URI_KEY")
        // The cast throws ClassCastException if the layout's canned header is not a
        // CannedQuestionHeaderView.
        val questionHeader = cannedHeaderView as CannedQuestionHeaderView
        // Handle canned header thumbnail
        questionHeader.setupThumbnail(photoUri)
        // Observe new questions flag
        questionViewModel.isNewQuestions().observe(this, Observer { isNewQuestions ->
            isNewQuestions?.let {
                (cannedHeaderView as CannedQuestionHeaderView).setupView(isNewQuestions)
            }
        })
        // Handle adapter
        baseAdapter = QuestionAdapter(this)
        qaList.setHasFixedSize(false)
        qaList.layoutManager = LinearLayoutManager(this)
        qaList.adapter = baseAdapter
        // Handle question response live data
        questionViewModel.responseList.observe(this, Observer { response ->
            response?.let {
                // When the response carries no entity list, nothing is added and the list's
                // visibility is left as it was, but the loader is still hidden below.
                val questions = response.questionEntities
                if (questions != null) {
                    // Handle recently sent question entities
                    response.recentList?.let {
                        questionViewModel.updateRecentSentCeqs(it)
                    }
                    // Get question size
                    val questionSize = questions.size
                    // Get fetch limit
                    val fetchLimit = CoreDagger.core().sessionPreferences().numRecentCeqs
                    // Get header
                    val allQuestionsHeader = QuestionEntity(
                        cannedType = CannedType.HEADER, header = getString(R.string.all_questions)
                    )
                    // Position of the all questions header
                    var index = 0
                    // Example: with a limit of 3, ten questions and stored ids ["4","7"] that both
                    // match, the list becomes [Recently sent, q4, q7, All questions, the other
                    // eight], so index is 3. With no match, index is 1 and the two headers sit
                    // next to each other. A limit of 0 or less skips the section entirely.
                    if (fetchLimit > 0 && questionSize > fetchLimit) {
                        // Get recently sent ids
                        val recentlySentIds = CoreDagger.core().sessionPreferences().idListOfRecentCeqs
                        // Header
                        val recentlySentHeader = QuestionEntity(
                            cannedType = CannedType.HEADER,
                            header = getString(R.string.recently_sent)
                        )
                        // Possible recently sent list
                        val recentlySentQuestions = arrayListOf<QuestionEntity>()
                        // Filter recently sent ids
                        recentlySentIds.forEach { recentSentId ->
                            questions.find { it.id.toString().contentEquals(recentSentId) }?.let {
                                // Removing the match from the main list keeps it from appearing
                                // twice. Ids are compared as strings, and a repeated stored id
                                // finds nothing the second time.
                                questions.remove(it)
                                recentlySentQuestions.add(it)
                            }
                        }
                        // Add recently sent header
                        questions.add(0, recentlySentHeader)
                        // Add recently sent questions
                        questions.addAll(1, recentlySentQuestions)
                        // Add one additional index
                        index = recentlySentQuestions.size + 1
                    }
                    // Add header to list
                    questions.add(index, allQuestionsHeader)
                    // Add items to adapter
                    baseAdapter?.addAll(questions)
                    // Show list
                    qaList.visibility = View.VISIBLE
                }
            }
            // Hide loader
            hideLoader()
        })
        // Load questions
        questionViewModel.loadQuestions(this)
        // Handle question bar view
        questionBarView.setupListener(this)
    }

    /**
     * updateState throws unless setupListener has already run, which onCreate does at its end. The
     * count decides the bar's text and its enabled state.
     */
    override fun selectionChanged(selectedSize: Int) {
        questionBarView.updateState(selectedSize)
    }

    override fun sendQuestions() {
        setResult()
    }

}
