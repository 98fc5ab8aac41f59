/*
 * Shows a scrolling list of options from which several can be chosen, and reports the chosen ones.
 * setupOptions casts the creation data to MultipleSelectionInputData, stores it, and fills a
 * MultipleOptionAdapter with the options and the selection limit. Later, onSelectionDone reads the
 * chosen items from the adapter through onResult and passes them, with the stored input, to the
 * registered listener. setupOptions must run before onResult, because the adapter is created
 * there.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.adapter.BaseOptionListAdapter
import com.caldevik.module.dialog.adapter.MultipleOptionAdapter
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.util.OnScrollListListener
import java.util.ArrayList

internal class MultipleSelectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    private val rvOptions: RecyclerView
    /**
     * Assigned only in setupOptions; reading it before then, as onResult does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultipleOptionAdapter
    /**
     * Kept from setupOptions so it can be handed back to the listener together with the result;
     * null until then.
     */
    private var inputData: MultipleSelectionInputData? = null
    private var onSelectionDoneListener: OnMultiSelectionDoneListener? = null

    /** Told the chosen options once the selection is confirmed. */
    interface OnMultiSelectionDoneListener {
        fun onSelectionDone(input: BaseAlertDialogView.BaseCreationData, result: ArrayList<BaseSelectionItem>)
    }

    fun setOnSelectionDoneListener(onSelectionDoneListener: OnMultiSelectionDoneListener) {
        this.onSelectionDoneListener = onSelectionDoneListener
    }

    override fun onSelectionDone() {
        // Before setupOptions has stored an input, nothing is reported.
        val input = inputData ?: return
        // The cast holds because onResult in this class builds a MultipleSelectionOutputData.
        onSelectionDoneListener?.onSelectionDone(input, (onResult() as MultipleSelectionOutputData).selectedItems)
    }

    init {
        inflater.inflate(R.layout.list_option_view, this)
        rvOptions = findViewById(R.id.rv_options)!!

        upperScrollIndicator = findViewById(R.id.upper_scroll_indicator)
        lowerScrollIndicator = findViewById(R.id.lower_scroll_indicator)
    }

    override fun onResult(): BaseAlertDialogView.BaseResultData {
        val selectedItems = adapter.selectedOptions
        return MultipleSelectionOutputData(selectedItems)
    }

    override fun setupOptions(baseOptions: BaseAlertDialogView.BaseCreationData) {
        // Any other kind of creation data throws ClassCastException here.
        val inputData = baseOptions as MultipleSelectionInputData
        this.inputData = inputData

        val layoutManager = LinearLayoutManager(context)
        rvOptions.setHasFixedSize(true)
        rvOptions.layoutManager = layoutManager

        // Clicks do nothing here; the chosen items are read from adapter.selectedOptions only when
        // onResult runs.
        adapter = MultipleOptionAdapter(context, inputData.maxSelectedItems, object : BaseOptionListAdapter.OnItemClickListener {
            override fun onClick(position: Int, optionItem: BaseSelectionItem) {
            }
        })
        adapter.addAll(inputData.options)
        rvOptions.adapter = adapter
        // Each call adds one more scroll listener, so calling setupOptions twice leaves two
        // attached.
        rvOptions.addOnScrollListener(OnScrollListListener(this))
    }

    class MultipleSelectionInputData(val options: ArrayList<BaseSelectionItem>, val maxSelectedItems: Int): BaseAlertDialogView.BaseCreationData()
    class MultipleSelectionOutputData(val selectedItems: ArrayList<BaseSelectionItem> = ArrayList()): BaseAlertDialogView.BaseResultData()
}
