package de.bravivan.messenger.deeplink.domain

import android.app.Application
import app.diversity.provider.UriBuilderFactory
import app.diversity.provider.UriFactory
import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.ChatListDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.ConversationDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.PartnerProfileDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.SearchSettingsDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.resolver.ChatListDeepLinkResolver
import de.bravivan.messenger.deeplink.domain.resolver.ConversationDeepLinkResolver
import de.bravivan.messenger.deeplink.domain.resolver.PartnerProfileDeepLinkResolver
import de.bravivan.messenger.deeplink.domain.resolver.SearchSettingsDeepLinkResolver
import de.bravivan.messenger.deeplink.domain.usecase.ResolveDeepLinkUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which screen a link opens: the first resolver that accepts it decides, and what it passes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResolveDeepLinkUseCaseTest {

    /**
     * One factory shared by all four resolvers, each of which gets it the same way.
     */
    private val uris = UriFactory(UriBuilderFactory())
    /**
     * setOf keeps the order written here when iterated. In the class's terms, the resolver listed
     * first that accepts a link is the one that decides.
     */
    private val resolve = ResolveDeepLinkUseCase(
        DeepLinkManagerImpl(
            setOf(
                ChatListDeepLinkResolver(uris),
                ConversationDeepLinkResolver(uris),
                PartnerProfileDeepLinkResolver(uris),
                SearchSettingsDeepLinkResolver(uris),
            )
        )
    )

    /**
     * runBlocking makes each resolution finish before its result is compared.
     */
    private fun open(link: String) = runBlocking { resolve(link) }

    @Test
    fun aConversationLinkOpensTheChatWithItsChiffreAndWithoutOneTheChatList() {
        assertEquals(
            Result.Success(DeepLink(ConversationDeepLinkDestination, "abc")),
            open("https://app.example/conversation?chiffre=abc")
        )
        // Without a chiffre, the conversation resolver refuses the link and the chat list takes
        // it. The chat list passes on the whole link, not a partner.
        assertEquals(
            Result.Success(DeepLink(ChatListDeepLinkDestination, "https://app.example/conversation")),
            open("https://app.example/conversation")
        )
    }

    @Test
    fun aPartnerProfileLinkNeedsTheChiffreAndItsExactCase() {
        assertEquals(
            Result.Success(DeepLink(PartnerProfileDeepLinkDestination, "x1")),
            open("https://app.example/partnerProfile?chiffre=x1")
        )
        // Unlike a conversation link, a partner profile link without a chiffre has no fallback and
        // ends in an error.
        assertTrue(open("https://app.example/partnerProfile") is Result.Error)
        // Path matching is case-sensitive: "partnerprofile" in lower case is not accepted.
        assertTrue(open("https://app.example/partnerprofile?chiffre=x1") is Result.Error)
    }

    @Test
    fun aLinkThatNoResolverAcceptsIsAnError() {
        // The custom scheme is accepted too, and the value passed on is the full link, including
        // the segment after searchsettings.
        assertEquals(
            Result.Success(DeepLink(SearchSettingsDeepLinkDestination, "app://host/searchsettings/age")),
            open("app://host/searchsettings/age")
        )
        // An unknown path on the same host and a non-web scheme both come back as Result.Error
        // rather than as a thrown exception.
        assertTrue(open("https://app.example/unknown") is Result.Error)
        assertTrue(open("mailto:someone@example.com") is Result.Error)
    }

    @Test
    fun aResolverAskedDirectlyForALinkItRejectsAnswersWithAnError() = runBlocking {
        // The same link the chat list accepted above is an error for this resolver alone. The
        // fallback therefore comes from the set, not from this resolver.
        assertTrue(ConversationDeepLinkResolver(uris).resolve("https://app.example/conversation") is Result.Error)
    }
}
