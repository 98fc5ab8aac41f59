/*
 * Shows a list of options in a RecyclerView where one option can be chosen, and reports that
 * choice. setupOptions takes a SingleSelectionInputData, marks the current choice as selected, and
 * hands the options to a SingleOptionAdapter that keeps the selection state. onResult reads the
 * first selected option from that adapter. onSelectionDone passes the input data and that option,
 * or null, to the registered listener, and does nothing until setupOptions has run.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.adapter.BaseOptionListAdapter
import com.caldevik.module.dialog.adapter.SingleOptionAdapter
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.util.OnScrollListListener

class SingleSelectionView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    // Inflation comes first so that the indicator lookups here and rvOptions below can find their
    // views.
    init {
        inflater.inflate(R.layout.list_option_view, this)
        upperScrollIndicator = findViewById<View>(R.id.upper_scroll_indicator)
        lowerScrollIndicator = findViewById<View>(R.id.lower_scroll_indicator)
    }

    private val rvOptions = findViewById<RecyclerView>(R.id.rv_options)!!
    private lateinit var adapter: SingleOptionAdapter
    private var inputData: SingleSelectionInputData? = null
    private var onSelectionDoneListener: OnSelectionDoneListener? = null

    /** Told the chosen option (null when none) once the selection is confirmed. */
    interface OnSelectionDoneListener {
        fun onSelectionDone(input: BaseCreationData, result: BaseSelectionItem?)
    }

    fun setOnSelectionDoneListener(onSelectionDoneListener: OnSelectionDoneListener) {
        this.onSelectionDoneListener = onSelectionDoneListener
    }

    override fun onSelectionDone() {
        // inputData is set in setupOptions, which also creates the adapter. This guard therefore
        // also keeps onResult from touching an uninitialised adapter.
        val input = inputData ?: return
        onSelectionDoneListener?.onSelectionDone(input, (onResult() as SingleSelectionOutputData).selected)
    }

    // Only the first selected option counts; when none is selected, the result holds null.
    override fun onResult(): BaseResultData =
        if (adapter.selectedOptions.isNotEmpty()) {
            SingleSelectionOutputData(adapter.selectedOptions[0])
        } else {
            SingleSelectionOutputData()
        }

    override fun setupOptions(baseOptions: BaseCreationData) {
        val listData = baseOptions as SingleSelectionInputData
        inputData = listData
        // The current choice is preselected: by the id of selectedItem, else by its display value.
        val current = listData.options.firstOrNull { listData.selectedItem != null && it.id == listData.selectedItem.id }
            ?: listData.options.firstOrNull { listData.selectedValue != null && it.value == listData.selectedValue }
        // This marks the caller's own item object, which the adapter then receives through addAll.
        // If neither selectedItem nor selectedValue matches any option, nothing starts selected.
        current?.isSelected = true
        val linearLayoutManager = LinearLayoutManager(context, listData.orientation, false)
        rvOptions.setHasFixedSize(true)
        rvOptions.layoutManager = linearLayoutManager
        // Clicks are not handled here; the selection that onResult reads is whatever the adapter
        // records.
        adapter = SingleOptionAdapter(context, 1, object : BaseOptionListAdapter.OnItemClickListener {
            override fun onClick(position: Int, optionItem: BaseSelectionItem) = Unit
        })

        adapter.addAll(listData.options)
        rvOptions.adapter = adapter

        // The scroll listener receives this view, whose scroll indicators were looked up in init.
        rvOptions.addOnScrollListener(OnScrollListListener(this))
    }

    /**
     * The options, laid out in the given orientation (a LinearLayoutManager orientation), with the
     * current choice given by its display value or by an item with its id.
     */
    class SingleSelectionInputData @JvmOverloads constructor(
        val options: ArrayList<BaseSelectionItem>,
        val orientation: Int = LinearLayoutManager.VERTICAL,
        val selectedValue: String? = null,
        val selectedItem: BaseSelectionItem? = null
    ) : BaseCreationData()

    class SingleSelectionOutputData(val selected: BaseSelectionItem? = null) : BaseResultData()

    companion object {
        const val TAG = "SingleSelectionView"

        /** The orientation of options laid out side by side. */
        fun makeOrientationHorizontal(): Int = LinearLayoutManager.HORIZONTAL
    }
}
