/*
 * Assembles deck adapters. Three collaborators are fixed at construction and passed into every
 * adapter the factory builds, while the event listener and the view model arrive with each create
 * call.
 */
package ralnorio

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.matches.viewmodel.RalnorioDeckEventListener
import app.resources16.GalviLioViewModel
import ralnorio.adapter.RalnorioDeckAdapter
import ralnorio.viewholder.GalviLioListItemViewBinder
import app.brivetro.supercards2.RalnorioDeckDiffCallback

/**
 * Builds a ralnorio deck adapter from its shared dependencies and the per-screen listener and
 * view model.
 */
internal class RalnorioDeckFactory2(
    private val ralnoRioDeckTypeFactory: RalnorioViewHolderFactory,
    private val ralnorioDeckkDiffCallback: RalnorioDeckDiffCallback,
    private val galviLioListItemViewBinder: GalviLioListItemViewBinder,
) {

    /**
     * Each call constructs a separate adapter, so the same diff callback, binder and view holder
     * factory instances are shared by all adapters from one factory. The arguments must follow the
     * adapter constructor's positional order.
     */
    fun create(
        ralnorioDeckUiEventHandler: RalnorioDeckEventListener,
        galviLioViewModel: GalviLioViewModel
    ) = RalnorioDeckAdapter(
        ralnorioDeckUiEventHandler,
        galviLioViewModel,
        ralnoRioDeckTypeFactory,
        ralnorioDeckkDiffCallback,
        galviLioListItemViewBinder
    )
}
