/*
 * Shows typed message items in a RecyclerView, diffing updates with MessageListDiffCallback and
 * marking one item as selected. Each item picks its view type through the factory, and
 * onCreateViewHolder hands that type back to the same factory together with the click, long-click
 * and photo-teaser listeners. Selection changes are sent as MessageSelectionPayload so that only
 * the selected flag changes, while a full bind reapplies the flag from selectedPosition.
 */
package messaging.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import messaging.messagegroup.MessageGroupViewHolderFactory
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import messaging3.PhotoTeaserClickListener
import viewholder.BaseViewHolder

public class MessageListAdapter(
   private val messageItemClickListener: MessagingNavigator,
   private val messageItemLongClickListener: MessageFilter,
   private val photoTeaserClickListener: PhotoTeaserClickListener,
   private val messageItemTypeFactory: MessageGroupViewHolderFactory
) : ListAdapter<TypedMessageListItem, BaseViewHolder<TypedMessageListItem>>(MessageListDiffCallback()) {
   private var selectedPosition: Int

   init {
      // -1 means no item is selected.
      this.selectedPosition = -1
   }

   public override fun onBindViewHolder(holder: BaseViewHolder<TypedMessageListItem>, position: Int) {
      val item: TypedMessageListItem = this.getItem(position)
      holder.bind(item)
      holder.itemView.isSelected = position == this.selectedPosition
   }

   public override fun getItemViewType(position: Int): Int {
      return this.getItem(position).type(this.messageItemTypeFactory)
   }

   // A selection payload only toggles the selected state instead of rebinding the item.
   public override fun onBindViewHolder(holder: BaseViewHolder<TypedMessageListItem>, position: Int, payloads: MutableList<Any>) {
      // Only the last payload is checked; anything else falls back to a full bind.
      val payload = payloads.lastOrNull()
      // A full rebind passes an empty payload list, which yields null here and goes on to the full
      // bind.
      if (payload is MessageSelectionPayload) {
         holder.itemView.isSelected = payload.selected
         return
      }
      this.onBindViewHolder(holder, position)
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TypedMessageListItem> {
      val inflater = LayoutInflater.from(parent.context)
      return this.messageItemTypeFactory
         .createViewHolder(viewType, parent, inflater, this.messageItemClickListener, this.messageItemLongClickListener, this.photoTeaserClickListener) as BaseViewHolder<TypedMessageListItem>
   }

   public fun setSelectedPosition(position: Int) {
      // The old position is cleared before the new one is marked, so reselecting the same position
      // leaves true as its last payload and it stays selected; the field is updated last so full
      // binds agree.
      this.notifyItemChanged(this.selectedPosition, MessageSelectionPayload(false))
      this.notifyItemChanged(position, MessageSelectionPayload(true))
      this.selectedPosition = position
   }
}
