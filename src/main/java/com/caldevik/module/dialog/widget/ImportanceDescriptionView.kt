/*
 * Shows a title and a scrollable list of ImportanceDescriptionItem entries in a dialog body. init
 * inflates the layout and binds the title, the RecyclerView and the two scroll indicator fields
 * inherited from the base view. setupOptions then sets the title, builds a new adapter from the
 * input items, and attaches a scroll listener that is given this view. The view collects no input,
 * so onResult returns an empty BaseResultData.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.adapter.ImportanceDescriptionAdapter
import com.caldevik.module.dialog.model.ImportanceDescriptionItem
import com.caldevik.module.dialog.util.OnScrollListListener

import java.util.ArrayList

class ImportanceDescriptionView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    private val descriptionTitle: AppCompatTextView
    private val rvDescription: RecyclerView
    private var adapter: ImportanceDescriptionAdapter? = null

    init {
        inflater.inflate(R.layout.importance_description_view, this)

        descriptionTitle = findViewById(R.id.description_title)!!

        rvDescription = findViewById(R.id.rv_description)!!

        this.upperScrollIndicator = findViewById(R.id.upper_scroll_indicator)!!

        this.lowerScrollIndicator = findViewById(R.id.lower_scroll_indicator)!!
    }

    override fun onResult(): BaseResultData {
        return BaseResultData()
    }

    override fun setupOptions(baseOptions: BaseCreationData) {
        val importance = baseOptions as ImportanceInputData

        descriptionTitle.text = importance.header

        val linearLayoutManager = LinearLayoutManager(context)

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        rvDescription.setHasFixedSize(true)

        rvDescription.layoutManager = linearLayoutManager

        adapter = ImportanceDescriptionAdapter(context = context)

        // Items are added before the adapter is attached, so the list is already filled on its
        // first layout.
        adapter?.addAll(importance.items)

        rvDescription.adapter = adapter

        rvDescription.addOnScrollListener(OnScrollListListener(this))
    }

    class ImportanceInputData(var header: String, var items: ArrayList<ImportanceDescriptionItem>)
        : BaseCreationData()
}
