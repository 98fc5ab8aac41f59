/*
 * Wraps a progress layout for the load-more decorator; bind leaves it untouched, so every
 * load-more element looks the same.
 */
package messaging.viewholder

import app.bindings.ProgressBinding
import de.bravivan.messaging.base.view.model.MessageListDecorator
import viewholder.BaseViewHolder

class LoadMoreViewHolder(
    private val binding: ProgressBinding,
) : BaseViewHolder<MessageListDecorator.LoadMore>(binding.root) {
    override fun bind(element: MessageListDecorator.LoadMore) = Unit //Do nothing
}
