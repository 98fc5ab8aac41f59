/*
 * Binds a date separator row by writing the element's date string into the bound text view.
 */
package messaging.viewholder

import app.bindings.TextViewBindingBase
import de.bravivan.messaging.base.view.model.MessageListDecorator
import viewholder.BaseViewHolder

class DateSeparatorViewHolder(
    private val binding: TextViewBindingBase,
) : BaseViewHolder<MessageListDecorator.DateSeparator>(binding.root) {
    override fun bind(element: MessageListDecorator.DateSeparator) {
        binding.textView.text = element.date
        // Applies the binding immediately, so a recycled row does not show its previous date for a
        // frame.
        binding.executePendingBindings()
    }
}
