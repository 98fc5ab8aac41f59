/*
 * Dagger factory that assembles an IncomingMatchRequestListMapper from three collaborators: a
 * MessageItemMapper, the premium-membership use case and a mapper from EmptyIncomingListType to
 * EmptyListData. The providers are stored at construction and read only in get(), which passes
 * their current values to the static provide(); provide() can also be called directly with ready
 * instances.
 */
package matchrequest.di2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.discount2.MessageItemMapper;
import app.mapping.Mapper;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.matchrequest.incoming.view.model.EmptyIncomingListType;
import de.bravivan.ixdelin.list.model.EmptyListData;

public final class IncomingMatchRequestListViewModelFactory implements Factory<IncomingMatchRequestListMapper> {
    /**
     * Supplies the MessageItemMapper passed first to the list mapper's constructor.
     */
    private final Provider<MessageItemMapper> repositoryProvider;
    private final Provider<IsUserPremiumMemberUseCase> isPremiumUseCaseProvider;
    /**
     * Supplies the mapper from EmptyIncomingListType to EmptyListData, the third constructor
     * argument.
     */
    private final Provider<Mapper<EmptyIncomingListType, EmptyListData>> emptyListProvider;

    public IncomingMatchRequestListViewModelFactory(Provider<MessageItemMapper> repositoryProvider, Provider<IsUserPremiumMemberUseCase> isPremiumUseCaseProvider, Provider<Mapper<EmptyIncomingListType, EmptyListData>> emptyListProvider) {
        this.repositoryProvider = repositoryProvider;
        this.isPremiumUseCaseProvider = isPremiumUseCaseProvider;
        this.emptyListProvider = emptyListProvider;
    }

    public static IncomingMatchRequestListViewModelFactory create(Provider<MessageItemMapper> repositoryProvider, Provider<IsUserPremiumMemberUseCase> isPremiumUseCaseProvider, Provider<Mapper<EmptyIncomingListType, EmptyListData>> emptyListProvider) {
        return new IncomingMatchRequestListViewModelFactory(repositoryProvider, isPremiumUseCaseProvider, emptyListProvider);
    }

    /**
     * Arguments go to the constructor in the order received; nothing is cached, so each call
     * yields a distinct list mapper.
     */
    public static IncomingMatchRequestListMapper provide(MessageItemMapper messageItemMapper, IsUserPremiumMemberUseCase isUserPremiumMemberUseCase, Mapper<EmptyIncomingListType, EmptyListData> mapper) {
        return new IncomingMatchRequestListMapper(messageItemMapper, isUserPremiumMemberUseCase, mapper);
    }

    @Override
    public IncomingMatchRequestListMapper get() {
        // Each of the three providers is read once per call, in field order, before the list
        // mapper is built.
        return provide(this.repositoryProvider.get(), this.isPremiumUseCaseProvider.get(), this.emptyListProvider.get());
    }
}
