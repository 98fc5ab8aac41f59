package com.caldevik.module.comm.question.view.ui

import android.arch.lifecycle.Observer
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.caldevik.module.comm.R
import com.caldevik.module.comm.question.view.adapter.AnswerAdapter
import com.caldevik.module.comm.question.view.widget.CannedAnswerHeaderView

/**
 * Screen for picking the answer to a received question (the extra ARG_QUESTION_ID_KEY): its
 * choices come from the question view model, and picking one finishes with setResult.
 */
class AnswerActivity : BaseQAActivity(), AnswerAdapter.OnAnswerSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout has to be set before super.onCreate, because the base class looks up the
        // list, title, header and loader in it.
        setContentView(R.layout.activity_answer_list)
        super.onCreate(savedInstanceState)
        val photoUri: Uri? = intent.getParcelableExtra("com.caldevik.module.comm.question.view.ui.ARG_PHOTO_URI_KEY")
        baseAdapter = AnswerAdapter(this)
        qaList.layoutManager = LinearLayoutManager(this)
        qaList.adapter = baseAdapter
        // The loader hides on every emission. The list only becomes visible when the response has
        // answer entities.
        questionViewModel.responseList.observe(this, Observer { response ->
            response?.questionEntities?.let { answers ->
                val question = answers.firstOrNull()?.question
                // The question text comes from the first answer. With an empty list it is null,
                // and the title and header get no text.
                collapsedTitle.text = question
                (cannedHeaderView as CannedAnswerHeaderView).setupView(photoUri, question)
                baseAdapter?.addAll(answers)
                qaList.visibility = View.VISIBLE
            }
            hideLoader()
        })
        // A missing question id is passed on as an empty string.
        questionViewModel.loadAnswersById(this, intent.getStringExtra(ARG_QUESTION_ID_KEY) ?: "")
    }

    override fun sendAnswer() {
        setResult()
    }

    companion object {
        const val ARG_QUESTION_ID_KEY = "com.caldevik.module.comm.question.view.ui.ARG_QUESTION_ID_KEY"
    }
}
