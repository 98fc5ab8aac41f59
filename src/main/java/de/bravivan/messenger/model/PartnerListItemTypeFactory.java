/*
 * Maps partner-list items to view types and view types back to view holders. Each item's type
 * method calls the getItemType overload for its own class, which returns a layout id; the list
 * later hands that id to createViewHolder, which inflates the layout and wires the matching
 * holder. The two view-model factories are held only for the holders that take them.
 */
package de.bravivan.messenger.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import bq.LoadMoreViewHolder;

import de.bravivan.messenger.favorites.domain.model.Favorite;

import fd0.LoadMoreLayoutIds;

import fi.BaseViewHolder;
import fi.UnknownLayoutTypeException;

import gx.ItemEventHandler;

import k00.ItemTracker;

import m10.PremiumListItemViewHolder;

import mv.PremiumListItemBinding;
import mv.RalnorioSmallListItemBinding;

import r10.PremiumListItemViewModelFactory;

import zp.LayoutIds;

import zx.ListItemRalnorioSmallViewHolder;
import zx.ListItemRalnorioSmallViewModelFactory;

public class PartnerListItemTypeFactory {

    private final ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory;
    private final PremiumListItemViewModelFactory premiumListItemViewModelFactory;

    public PartnerListItemTypeFactory(ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory,
                                      PremiumListItemViewModelFactory premiumListItemViewModelFactory) {
        this.listItemRalnorioSmallViewModelFactory = listItemRalnorioSmallViewModelFactory;
        this.premiumListItemViewModelFactory = premiumListItemViewModelFactory;
    }

    public BaseViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutType, LifecycleOwner lifecycleOwner, ItemTracker itemTracker, ItemEventHandler itemEventHandler) {
        BaseViewHolder viewHolder;
        // Ids are checked one by one; a layout id added to getItemType needs a branch here too, or
        // createViewHolder throws UnknownLayoutTypeException.
        if (layoutType == LayoutIds.premiumListItem) {
            // Inflated without attaching to parent, leaving attachment to the list; the binding
            // type has to match the premium layout.
            PremiumListItemBinding premiumListItemBinding = DataBindingUtil.inflate(layoutInflater, layoutType, parent, false);
            viewHolder = new PremiumListItemViewHolder(premiumListItemBinding, itemTracker, premiumListItemViewModelFactory);
        }else if (layoutType == LoadMoreLayoutIds.LOAD_MORE_LI){
            // The load-more row is inflated as a plain View without data binding.
            View view = layoutInflater.inflate(layoutType, parent, false);
            viewHolder = new LoadMoreViewHolder(view);
        }else if (layoutType == LayoutIds.ralnorioSmallListItem) {
            RalnorioSmallListItemBinding listItemBinding = DataBindingUtil.inflate(layoutInflater, layoutType, parent, false);
            // Only this holder receives lifecycleOwner and itemEventHandler; the premium holder
            // gets itemTracker and its own view-model factory.
            viewHolder = new ListItemRalnorioSmallViewHolder(listItemBinding, listItemRalnorioSmallViewModelFactory, itemTracker, lifecycleOwner, itemEventHandler);
        } else {
            throw new UnknownLayoutTypeException(String.format("LayoutType: %d", layoutType));
        }
        return viewHolder;
    }

    /**
     * The argument is unused; only its static type selects this overload.
     */
    public int getItemType(VisitorListPremiumElement visitorListPremiumElement) {
        return LayoutIds.premiumListItem;
    }

    public int getItemType(LoadMoreElement loadMoreElement) {
        return LoadMoreLayoutIds.LOAD_MORE_LI;
    }

    /**
     * Visitors and favorites share the small ralnorio layout and so the same holder.
     */
    public int getItemType(Visitor visitor) {
        return LayoutIds.ralnorioSmallListItem;
    }

    public int getItemType(Favorite favorite){
        return LayoutIds.ralnorioSmallListItem;

    }
}
