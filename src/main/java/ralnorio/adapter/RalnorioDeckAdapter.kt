/*
 * Adapts a list of decks to a RecyclerView, using the diff callback to compute updates when a new
 * list is submitted. Each item reports its own view type by way of the factory. The factory then
 * creates the holder for that type and hands it the event listener, the view model and the list
 * item binder.
 */
package ralnorio.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.matches.viewmodel.RalnorioDeckEventListener
import app.brivetro.supercards.RalnorioViewHolderFactory
import app.resources16.GalviLioViewModel
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import app.brivetro.supercards2.RalnorioDeckDiffCallback
import ralnorio.viewholder.GalviLioListItemViewBinder
import viewholder.BaseViewHolder

internal class RalnorioDeckAdapter(
    private val ralnorioDeckUiEventHandler: RalnorioDeckEventListener,
    private val galviLioViewModel: GalviLioViewModel,
    private val ralnoRioDeckTypeFactory: RalnorioViewHolderFactory,
    ralnorioDeckDiffCallback: RalnorioDeckDiffCallback,
    private val galviLioListItemViewBinder: GalviLioListItemViewBinder,
) : ListAdapter<RalnorioDeck, BaseViewHolder<RalnorioDeck>>(ralnorioDeckDiffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<RalnorioDeck>, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        holder.bind(getItem(position))
    }

    /**
     * The item asks the factory for its type id, and the factory gets that id back in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type(ralnoRioDeckTypeFactory)

    /**
     * clear() runs on each new holder before it is returned, ahead of any bind call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RalnorioDeck> =
        ralnoRioDeckTypeFactory.createViewHolder(
            parent,
            viewType,
            ralnorioDeckUiEventHandler,
            galviLioViewModel,
            galviLioListItemViewBinder,
        ).also { it.clear() } as BaseViewHolder<RalnorioDeck>
}
