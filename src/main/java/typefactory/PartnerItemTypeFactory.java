package typefactory;

import de.bravivan.aldarex.core.view.model.LoadMoreElement;
import de.bravivan.aldarex.core.view.model.TypedPartnerListItem;
import de.bravivan.aldarex.favorite.view.model.Favorite;
import de.bravivan.aldarex.visitor.view.model.Visitor;

/**
 * Gives the view type of each kind of item of the partner lists (visitors, favorites and their
 * list items). Each item calls the method for its own class (double dispatch), so adding a kind
 * of item means adding a method here.
 */
public interface PartnerItemTypeFactory {

    int visitorType(Visitor visitor);

    int favorite(Favorite favorite);

    int loadMoreType(LoadMoreElement loadMoreElement);

    /**
     * These overloads are picked by the static type of the argument, so a caller must hold the
     * specific subtype, not TypedPartnerListItem.
     */
    int typeOf(TypedPartnerListItem.LoadMoreListItem item);

    int typeOf(TypedPartnerListItem.PremiumTeaserListItem item);

    int typeOf(TypedPartnerListItem.SuggestionListItem item);
}
