/*
 * Tells the message list's DiffUtil which items are the same entry and whether their shown content
 * changed. Items of different classes are never treated as the same entry or as equal. Date
 * separators compare by equality in both checks, and message items match by message id and then by
 * full equality. Within one class, the load-more row and both teasers always count as the same
 * entry.
 */
package messaging.list.ui

import androidx.recyclerview.widget.DiffUtil
import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageListItem

public class MessageListDiffCallback : DiffUtil.ItemCallback<TypedMessageListItem>() {
   public override fun areContentsTheSame(oldItem: TypedMessageListItem, newItem: TypedMessageListItem): Boolean {
      if (oldItem.javaClass == newItem.javaClass) {
         if (oldItem is MessageListDecorator.DateSeparator) {
            return oldItem == newItem as MessageListDecorator.DateSeparator
         }

         if (oldItem is MessageListDecorator.LoadMore) {
            // Any two load-more rows count as unchanged, so a diff never redraws one.
            return true
         }

         if (oldItem is SubscriptionTeaser) {
            return oldItem == newItem as SubscriptionTeaser
         }

         if (oldItem is ProfileUnlockTeaser) {
            return oldItem == newItem as ProfileUnlockTeaser
         }

         if (oldItem is MessageListItem) {
            return oldItem == newItem as MessageListItem
         }
      }

      // Also reached for a class that no branch handles, which is then always treated as changed.
      return false
   }

   public override fun areItemsTheSame(oldItem: TypedMessageListItem, newItem: TypedMessageListItem): Boolean {
      val isSame: Boolean
      if (oldItem.javaClass == newItem.javaClass) {
         if (oldItem is MessageListDecorator.DateSeparator) {
            return oldItem == newItem as MessageListDecorator.DateSeparator
         }

         if (oldItem !is MessageListDecorator.LoadMore && oldItem !is SubscriptionTeaser && oldItem !is ProfileUnlockTeaser) {
            if (oldItem !is MessageListItem) {
               return false
            }

            isSame = oldItem.message.messageId == (newItem as MessageListItem).message.messageId
         } else {
            isSame = true
         }
      } else {
         isSame = false
      }

      return isSame
   }
}
