/*
 * Gives direct ProductRadioButton children single-choice behaviour through their selected state.
 */
package de.bravivan.messenger.widget.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

class CustomRadioGroup(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val productRadioButtons = ArrayList<View>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        productRadioButtons.clear()

        // Only direct children are checked, and each collected button's own click listener is
        // replaced.
        children.forEach {
            if (it is ProductRadioButton) {
                productRadioButtons.add(it)
                it.setOnClickListener(::onProductClicked)
            }
        }
    }

    private fun onProductClicked(view: View) {
        selectProduct(view)
    }

    private fun selectProduct(selectedView: View) {
        productRadioButtons.filterNot { selectedView == it }.forEach { it.isSelected = false }
        // Toggles rather than sets, so clicking the selected button deselects it. Clicking A then
        // A leaves none selected, while A then B leaves only B selected.
        selectedView.isSelected = !selectedView.isSelected
    }
}
