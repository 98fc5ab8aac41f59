/*
 * A RecyclerView adapter that shows a header row with a sort spinner at position 0, followed by
 * one row per compatibility dimension. Item positions are shifted by one for the header. Both sort
 * methods reorder the list passed to the constructor in place, then call notifyDataSetChanged. The
 * numeric sort also records the first three entries in topItems, which binding draws as secondary
 * progress in green. Rows below POSITIONS_TO_ANIMATE slide and fade in only the first time they
 * are bound.
 */
package com.caldevik.matchprofile.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import butterknife.ButterKnife
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.util.profile.MatchDimensionDescription
import com.caldevik.dto.chat.CompatibilityDimension
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber
import java.util.Collections
import java.util.Comparator

class CompatibilityAdapter(private val compatibilityDimensions: List<CompatibilityDimension>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The index of the spinner option last applied. It starts at 0, which matches the numeric sort
     * run in init, and it is restored whenever the header is bound.
     */
    internal var lastSortSelection = 0
    /**
     * Holds the positions already animated, so rebinding after a scroll or a sort does not replay
     * the entrance animation.
     */
    private val animatedPositions = ArrayList<Int>()
    /**
     * Holds the three highest dimensions from the last numeric sort. The alphabetical sort does
     * not change it, so the highlight stays with the same dimensions.
     */
    private val topItems = ArrayList<CompatibilityDimension>()

    init {
        sortNumerically()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            val view = inflater.inflate(R.layout.compatibility_item_view, parent, false)
            ViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.compatibility_spinner_view, parent, false)
            HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This compares the position, not the view type, with TYPE_HEADER. That works because
        // getItemViewType returns the header type only at position 0.
        if (position == TYPE_HEADER) {
            val holder = viewHolder as HeaderViewHolder
            val adapter = ArrayAdapter.createFromResource(CaldeVikApplication.get(), R.array.sorting_options, R.layout.compatibility_spinner_item)
            holder.compatibilitySpinner.setAdapter(adapter)
            holder.compatibilitySpinner.setSelection(lastSortSelection)

            // The listener is set in a posted runnable after the saved selection is restored.
            // Together with the lastSortSelection check, this keeps a rebind from resorting the
            // list.
            holder.compatibilitySpinner.post {
                holder.compatibilitySpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        if (position != lastSortSelection) {
                            // Option 0 sorts by value, high to low, and any other option sorts by
                            // name. Each sort calls notifyDataSetChanged, which rebinds this
                            // header.
                            if (position == HIGH_TO_LOW_SORT_POSITION) {
                                sortNumerically()
                            } else {
                                sortAlphabetically()
                            }
                            lastSortSelection = position
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                })
            }

        } else {
            val holder = viewHolder as ViewHolder
            if (compatibilityDimensions != null && compatibilityDimensions.isNotEmpty()) {
                // The header occupies position 0, so position 1 shows list index 0.
                val dimension = compatibilityDimensions[position - 1]
                val contains = topItems.contains(dimension)

                holder.compatibilityType?.text = dimension.name
                try {
                    // The enum key is the name uppercased with spaces replaced by underscores, so
                    // "Life Goals" becomes LIFE_GOALS. valueOf throws when no constant matches;
                    // the exception is logged and the description text is left as it was.
                    val description = MatchDimensionDescription.valueOf(dimension.name.uppercase().replace(" ", "_"))
                    holder.compatibilityDesc?.text = description.text
                } catch (e: Exception) {
                    Timber.d("Compatibility CompatibilityDimension Description Error")
                }

                // The description is hidden on every bind. A tap on the item container toggles it.
                holder.compatibilityDesc?.visibility = View.GONE
                // A value of 87 displays as "87%".
                holder.compatibilityValue?.text = dimension.value.toInt().toString() + "%"
                // A top item shows its value only as secondary progress, with primary progress at
                // 0. Any other item shows it as primary progress.
                holder.compatibilityProgress?.setProgress(if (contains) 0 else dimension.value)
                holder.compatibilityProgress?.secondaryProgress = if (contains) dimension.value else 0
                holder.compatibilityValue?.setTextColor(ContextCompat.getColor(CaldeVikApplication.get(),
                        if (contains) R.color.switch_green else R.color.rq_range_question_text_color))

                // The animation is posted so that it runs after layout, when the bar's width is
                // known. Position 0 is the header, so only positions 1 to 4 can animate.
                if (!animatedPositions.contains(position) && position < POSITIONS_TO_ANIMATE) {
                    holder.compatibilityProgress?.post { setAnimation(holder.compatibilityProgress, position) }
                    animatedPositions.add(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header. A null or empty list shows no rows at all, not even the
        // header.
        return if (compatibilityDimensions != null && compatibilityDimensions.isNotEmpty()) compatibilityDimensions.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    /**
     * The view starts shifted left by its own width and fully transparent. The slide uses a
     * duration of 400 ms and a delay of 400 + 50 × position ms, so position 3 gets a 550 ms delay.
     * The fade uses a duration of 200 ms and a delay of 400 ms.
     */
    private fun setAnimation(viewToAnimate: View?, position: Int) {
        viewToAnimate?.let {
            viewToAnimate.translationX = (-viewToAnimate.width).toFloat()
            viewToAnimate.alpha = 0f
            viewToAnimate.animate()
                    .translationX(0f)
                    .setDuration(SLIDE_ANIMATION_DURATION)
                    .setStartDelay(SLIDE_ANIMATION_DURATION + (position * ANIMATION_POSITION_MULTIPLIER))
                    .start()
            viewToAnimate.animate()
                    .alpha(1f)
                    .setDuration(OPACITY_ANIMATION_DURATION)
                    .setStartDelay(SLIDE_ANIMATION_DURATION)
                    .start()
        }
    }

    /**
     * The child views are looked up by id and are nullable, so every use goes through a null-safe
     * call.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        internal var compatibilityType: TextView? = containerView.findViewById(R.id.compatibility_type)
        internal var itemContainer: RelativeLayout? = containerView.findViewById(R.id.item_container)
        internal var compatibilityDesc: TextView? = containerView.findViewById(R.id.compatibility_desc)
        internal var compatibilityValue: TextView? = containerView.findViewById(R.id.compatibility_dimension_percentage_text)
        internal var compatibilityProgress: ProgressBar? = containerView.findViewById(R.id.compatibility_dimension_progress)

        init {
            ButterKnife.bind(this, itemView)

            itemContainer?.setOnClickListener {
                compatibilityDesc?.visibility = if (compatibilityDesc?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The !! makes the header fail at creation if the layout has no sorting_spinner.
         */
        internal var compatibilitySpinner: Spinner = containerView.findViewById(R.id.sorting_spinner)!!
    }

    /**
     * Compares names without regard to case.
     */
    fun sortAlphabetically() {
        if (compatibilityDimensions != null) {
            Collections.sort(compatibilityDimensions,
                    Comparator<CompatibilityDimension> { rowItem1, rowItem2 -> rowItem1.name.compareTo(rowItem2.name, ignoreCase = true) })
            notifyDataSetChanged()
        }
    }

    /**
     * Comparing the second item with the first orders values from high to low. Collections.sort is
     * stable, so equal values keep their current order. Because init calls this, topItems is
     * filled before the first bind.
     */
    fun sortNumerically() {
        if (compatibilityDimensions != null) {
            Collections.sort(compatibilityDimensions,
                    Comparator<CompatibilityDimension> { rowItem1, rowItem2 -> Integer.valueOf(rowItem2.value).compareTo(rowItem1.value) })

            topItems.clear()
            // The top three (or all, when there are fewer) are taken right
            // after the high-to-low sort.
            topItems.addAll(compatibilityDimensions.take(3))

            notifyDataSetChanged()
        }
    }

    companion object {
        private val TYPE_HEADER = 0
        private var TYPE_ITEM = 1

        /**
         * This counts adapter positions, header included, so at most four dimension rows animate.
         */
        private var POSITIONS_TO_ANIMATE = 5
        private var SLIDE_ANIMATION_DURATION: Long = 400
        private var OPACITY_ANIMATION_DURATION: Long = 200
        private var ANIMATION_POSITION_MULTIPLIER: Long = 50

        /**
         * The index in R.array.sorting_options of the high-to-low option. It matches the default
         * of lastSortSelection.
         */
        val HIGH_TO_LOW_SORT_POSITION = 0
    }
}
