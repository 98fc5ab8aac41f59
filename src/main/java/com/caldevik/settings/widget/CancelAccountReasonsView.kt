/*
 * Shows a list of reasons for cancelling a subscription, loaded from a remote list of values, plus
 * a free-text field for an other reason. The layout is inflated into the view during construction,
 * so fetchReasonsList works any time after that. That method wires the text field and starts the
 * load, then on the main thread builds the adapter, sets up the list and hides the loader. The
 * adapter receives otherCallback, through which a row shows or hides the free-text field.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.widget.HeartLoader
import com.caldevik.settings.account.CancelAccountFragment
import com.caldevik.settings.account.adapter.CancelReasonAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmOverloads
import timber.log.Timber

class CancelAccountReasonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, -1) {

    /**
     * Category key sent to the config service to fetch the cancellation reasons.
     */
    val LOV_CATEGORY = "cancelsubscriptionoptions"
    /**
     * Stays null until the reasons load succeeds; the failure path never sets it.
     */
    var reasonsAdapter: CancelReasonAdapter? = null
    /**
     * Handed to the adapter so a row can show or hide the free-text field for an other reason.
     */
    private var otherCallback: CancelAccountFragment.OtherCallback = object : CancelAccountFragment.OtherCallback {

        override fun toggleOther(show: Boolean) {
            // Hiding also empties the field, so text typed for other is not kept once another
            // reason is picked.
            if (!show) {
                findViewById<TextInputEditText>(R.id.cancel_other_edittext)!!.setText(R.string.empty_string)
            }
            findViewById<TextInputLayout>(R.id.cancel_other_input_layout)!!.visibility = if (show) View.VISIBLE else View.GONE
            // Clearing focus after the visibility change keeps a hidden field from holding the
            // cursor.
            findViewById<TextInputEditText>(R.id.cancel_other_edittext)!!.clearFocus()
        }
    }


    /**
     * Inflating here is what lets every findViewById in this class resolve once construction
     * finishes.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.cancel_account_list, this)
    }

    fun fetchReasonsList() {


        // On each text change any error on the input layout is cleared once the text is 250
        // characters or fewer; this subscription never sets an error itself.
        RxTextView.afterTextChangeEvents(findViewById<TextInputEditText>(R.id.cancel_other_edittext))
                .subscribe({

                    val length = it.editable()?.length
                    if (length in 0..250) {
                        findViewById<TextInputLayout>(R.id.cancel_other_input_layout)!!.error = null
                    }
                })

        // Results are moved to the main thread before any view is touched; the success path builds
        // the adapter from the returned entries.
        CoreDagger.core().configService().getListOfValuesByCategory(LOV_CATEGORY)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.d(it) }
                .subscribe(
                        { listOfValuesByCategory ->
                            reasonsAdapter = CancelReasonAdapter(context, listOfValuesByCategory.entries, otherCallback)
                            findViewById<RecyclerView>(R.id.cancel_reasons_list)!!.adapter = reasonsAdapter
                            findViewById<RecyclerView>(R.id.cancel_reasons_list)!!.setHasFixedSize(true)
                            // The layout manager is created first because the divider takes its
                            // orientation from it, vertical by default.
                            val layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.cancel_reasons_list)!!.layoutManager = layoutManager
                            val itemDecoration = DividerItemDecoration(findViewById<RecyclerView>(R.id.cancel_reasons_list)!!.context, layoutManager.orientation)
                            // The custom divider drawable replaces the default only if the
                            // resource resolves; otherwise the decoration keeps its own.
                            ContextCompat.getDrawable(context, R.drawable.preference_list_divider_material)?.run { itemDecoration.setDrawable(this) }
                            findViewById<RecyclerView>(R.id.cancel_reasons_list)!!.addItemDecoration(itemDecoration)
                            // The loader is hidden only after the list is fully set up.
                            findViewById<HeartLoader>(R.id.close_progress_bar)!!.visibility = View.GONE
                        },
                        {
                            // On failure the loader is hidden and no adapter is set, so the
                            // list stays empty and a message tells the user so.
                            Timber.d(it)
                            findViewById<HeartLoader>(R.id.close_progress_bar)!!.visibility = View.GONE
                            Toast.makeText(context, R.string.oops_we_had_a_problem, Toast.LENGTH_SHORT).show()
                        })
    }
}
