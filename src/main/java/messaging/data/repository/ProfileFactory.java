/*
 * Builds MessagesRepositoryImpl, even though the class is named ProfileFactory. Its inputs are a
 * local and a remote message source plus three mappers: one for message responses, one for
 * communication rights and one from entities to messages. create only stores the five providers.
 * get resolves them in constructor order and passes them to newInstance, which holds the only
 * constructor call, so callers with ready dependencies can build the repository directly.
 */
package messaging.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.communication.rights.CommunicationRightsMapper;
import app.consent.EntityToMessageMapper;
import app.consent.MessageResponseMapper;
import app.inject.messaging.GetMessagesRemoteDataSource;
import chiffre.MessagesLocalDataSource;

public final class ProfileFactory implements Factory<MessagesRepositoryImpl> {

    /**
     * Local message source; like the other providers, it is resolved only when get runs.
     */
    private final Provider<MessagesLocalDataSource> localDataSourceProvider;

    /**
     * Remote source for fetching messages, resolved only when get runs.
     */
    private final Provider<GetMessagesRemoteDataSource> remoteDataSourceProvider;

    /**
     * Mapper applied to message responses; it is passed to the repository as is.
     */
    private final Provider<MessageResponseMapper> messageResponseMapperProvider;

    /**
     * Mapper for communication rights; it is passed to the repository as is.
     */
    private final Provider<CommunicationRightsMapper> communicationRightsMapperProvider;

    /**
     * Mapper from entities to messages; it is passed to the repository as is.
     */
    private final Provider<EntityToMessageMapper> entityToMessageMapperProvider;

    public ProfileFactory(Provider<MessagesLocalDataSource> localDataSourceProvider, Provider<GetMessagesRemoteDataSource> remoteDataSourceProvider, Provider<MessageResponseMapper> messageResponseMapperProvider, Provider<CommunicationRightsMapper> communicationRightsMapperProvider, Provider<EntityToMessageMapper> entityToMessageMapperProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.messageResponseMapperProvider = messageResponseMapperProvider;
        this.communicationRightsMapperProvider = communicationRightsMapperProvider;
        this.entityToMessageMapperProvider = entityToMessageMapperProvider;
    }

    public static ProfileFactory create(Provider<MessagesLocalDataSource> localDataSourceProvider, Provider<GetMessagesRemoteDataSource> remoteDataSourceProvider, Provider<MessageResponseMapper> messageResponseMapperProvider, Provider<CommunicationRightsMapper> communicationRightsMapperProvider, Provider<EntityToMessageMapper> entityToMessageMapperProvider) {
        return new ProfileFactory(localDataSourceProvider, remoteDataSourceProvider, messageResponseMapperProvider, communicationRightsMapperProvider, entityToMessageMapperProvider);
    }

    /**
     * The order is local source, remote source, response mapper, rights mapper, entity mapper,
     * matching the MessagesRepositoryImpl constructor. Every call constructs a new repository.
     */
    public static MessagesRepositoryImpl newInstance(MessagesLocalDataSource messagesLocalDataSource, GetMessagesRemoteDataSource getMessagesRemoteDataSource, MessageResponseMapper messageResponseMapper, CommunicationRightsMapper communicationRightsMapper, EntityToMessageMapper entityToMessageMapper) {
        return new MessagesRepositoryImpl(messagesLocalDataSource, getMessagesRemoteDataSource, messageResponseMapper, communicationRightsMapper, entityToMessageMapper);
    }

    @Override
    public MessagesRepositoryImpl get() {
        // Each call resolves all five providers once, left to right. Whether the repository shares
        // sources or mappers with earlier ones depends on how the graph scopes those bindings.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), messageResponseMapperProvider.get(), communicationRightsMapperProvider.get(), entityToMessageMapperProvider.get());
    }
}
