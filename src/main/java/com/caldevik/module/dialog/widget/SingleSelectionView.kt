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

/**
 * Dialog body that shows a list of options and lets the user select one.
 */
class SingleSelectionView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    // Inflation must come before the rvOptions initializer below, which looks the view up.
    init {
        inflater.inflate(R.layout.list_option_view, this)
        upperScrollIndicator = findViewById<View>(R.id.upper_scroll_indicator)
        lowerScrollIndicator = findViewById<View>(R.id.lower_scroll_indicator)
    }

    private val rvOptions = findViewById<RecyclerView>(R.id.rv_options)!!
    private lateinit var adapter: SingleOptionAdapter

    // Gives an empty result (selected = null) when nothing is picked. Only the first selected
    // entry is returned.
    override fun onResult(): BaseResultData =
        if (adapter.selectedOptions.isNotEmpty()) {
            SingleSelectionOutputData(adapter.selectedOptions[0])
        } else {
            SingleSelectionOutputData()
        }

    override fun setupOptions(baseOptions: BaseCreationData) {
        val listData = baseOptions as SingleSelectionInputData
        val linearLayoutManager = LinearLayoutManager(context)
        rvOptions.setHasFixedSize(true)
        rvOptions.layoutManager = linearLayoutManager
        // The second argument is passed as 1, and clicks are ignored here, so selection state is
        // read from the adapter only when onResult runs.
        adapter = SingleOptionAdapter(context, 1, object : BaseOptionListAdapter.OnItemClickListener {
            override fun onClick(position: Int, optionItem: BaseSelectionItem) = Unit
        })

        adapter.addAll(listData.options)
        rvOptions.adapter = adapter

        // Shows or hides the upper and lower indicators registered in init as the list scrolls.
        rvOptions.addOnScrollListener(OnScrollListListener(this))
    }

    class SingleSelectionInputData(val options: ArrayList<BaseSelectionItem>) : BaseCreationData()

    class SingleSelectionOutputData(val selected: BaseSelectionItem? = null) : BaseResultData()
}
