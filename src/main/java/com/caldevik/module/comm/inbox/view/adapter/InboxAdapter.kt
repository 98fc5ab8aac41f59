/*
 * Feeds a RecyclerView with inbox rows built from InboxEntity items, picking a holder for each row
 * from that entity's InboxItemType. addAll replaces the whole list and redraws it, putting a
 * banner entity first for non-subscribers when the input is non-empty. Banner rows get the
 * adapter's additionalInfo and pass upsell taps to onInboxClickListener.onLaunchBilling, while
 * message rows bind their own entity. Positions index straight into inboxItems, so position 0 is
 * the banner whenever one was added.
 */
package com.caldevik.module.comm.inbox.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.module.comm.R
import com.caldevik.module.comm.holder.EmptyHolder
import com.caldevik.module.comm.inbox.view.holder.InboxBannerItemHolder
import com.caldevik.module.comm.inbox.view.holder.InboxItemHolder
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.service.model.InboxItemType

/**
 * additionalInfo is fixed at construction, so every banner row this adapter binds reads the same
 * upsell data.
 */
class InboxAdapter(context: Context,
                   private val additionalInfo: AdditionalInfo? = null,
                   private val onInboxClickListener: InboxItemHolder.OnInboxClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the optional banner entity followed by the caller's items, so its size can be one more
     * than the last input.
     */
    private val inboxItems: ArrayList<InboxEntity> = ArrayList()
    private val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than BANNER or MESSAGE falls to the else branch and gets an EmptyHolder,
        // so every row still gets a view.
        val type = InboxItemType.fromType(viewType)
        return when(type) {
            InboxItemType.BANNER -> {
                val view = inflater.inflate(R.layout.inbox_banner_view_holder, parent, false)
                InboxBannerItemHolder(view)
            }
            InboxItemType.MESSAGE -> {
                val view = inflater.inflate(R.layout.inbox_view_item, parent, false)
                InboxItemHolder(onInboxClickListener, view)
            }
            else -> {
                val view = inflater.inflate(R.layout.empty_view_holder, parent, false)
                EmptyHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return inboxItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the entity at this position, the same value
        // onCreateViewHolder received, which is what keeps the casts below valid.
        val type = InboxItemType.fromType(getItemViewType(position))
        when(type) {
            InboxItemType.BANNER -> (holder as InboxBannerItemHolder).setupItem(additionalInfo, object : InboxBannerItemHolder.OnUpsellClickListener {
                override fun onClick(purchaseReason: String) {
                    onInboxClickListener.onLaunchBilling(purchaseReason)
                }
            })
            InboxItemType.MESSAGE -> {
                val inboxEntity = inboxItems[position]
                (holder as InboxItemHolder).setupItem(inboxEntity)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return inboxItems[position].inboxItemType.itemType
    }

    /**
     * True only when there are no rows; because the banner is added only for non-empty input, this
     * also means the last addAll received an empty list.
     */
    fun isEmpty(): Boolean {
        return inboxItems.isEmpty()
    }

    fun addAll(inboxItems: List<InboxEntity>) {
        // Clearing first makes each call a full replacement, so repeated calls never stack
        // banners; for example, 3 items for a non-subscriber give 4 rows, banner first, every
        // time.
        this.inboxItems.clear()
        // Non-subscribers get an upsell banner on top of a non-empty inbox
        if (!inboxItems.isEmpty() && !CoreDagger.core().sessionPreferences().isSubscriber()) {
            val bannerEntity = InboxEntity(InboxItemType.BANNER)
            this.inboxItems.add(bannerEntity)
        }
        this.inboxItems.addAll(inboxItems)
        // A full refresh rebinds every row, which covers the one-position shift the banner
        // introduces.
        notifyDataSetChanged()
    }
}
