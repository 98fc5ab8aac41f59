/*
 * Implements 31 screen provider interfaces from the shared package by forwarding each one to the
 * matching accessor of the AppComponent held in applicationScopeComponent. Every method hands out
 * that accessor's Factory as is and never calls create(), so each screen builds its own component
 * with its own arguments. The class is abstract: it supplies only the graph field and these
 * forwards, and a subclass such as AppComponentDelegate adds the other providers and assigns the
 * graph. No method guards against a missing graph, so applicationScopeComponent must be assigned
 * before any factory is requested.
 */
package app.component2

import shared.AboutMeComponent
import shared.AboutMeComponentProvider
import shared.AccountDeletionComponent
import shared.AccountDeletionComponentProvider
import shared.AccountSettingsComponent
import shared.AccountSettingsComponentProvider
import shared.ChatListComponent
import shared.ChatListComponentProvider
import shared.ContactSupportComponent
import shared.ContactSupportComponentProvider
import shared.EditProfileKidsComponent
import shared.EditProfileKidsComponentProvider
import shared.EditableProfileComponent
import shared.EditableProfileComponentProvider
import shared.EmailChangeComponent
import shared.EmailChangeComponentProvider
import shared.ExitLayerDialogComponent
import shared.ExitLayerDialogComponentProvider
import shared.HelpComponent
import shared.HelpComponentProvider
import shared.InboxComponent
import shared.InboxComponentProvider
import shared.InterestsComponent
import shared.InterestsComponentProvider
import shared.LifestylePickerComponent
import shared.LifestylePickerComponentProvider
import shared.LikesComponent
import shared.LikesComponentProvider
import shared.LogoutComponent
import shared.LogoutComponentProvider
import shared.MatchesComponent
import shared.MatchesComponentProvider
import shared.PasswordChangeComponent
import shared.PasswordChangeComponentProvider
import shared.PersonalityComponent
import shared.PersonalityComponentProvider
import shared.PhotoGalleryComponent
import shared.PhotoGalleryComponentProvider
import shared.PhotoUploadHintComponent
import shared.PhotoUploadHintComponentProvider
import shared.PremiumComponent
import shared.PremiumComponentProvider
import shared.PrivacyComponent
import shared.PrivacyComponentProvider
import shared.ProfilePhotosComponent
import shared.ProfilePhotosComponentProvider
import shared.ProfileViewComponent
import shared.ProfileViewComponentProvider
import shared.PsapOptInHintComponent
import shared.PsapOptInHintComponentProvider
import shared.PushNotificationsComponent
import shared.PushNotificationsComponentProvider
import shared.SearchComponent
import shared.SearchComponentProvider
import shared.SearchResultsComponent
import shared.SearchResultsComponentProvider
import shared.SettingsMoreComponent
import shared.SettingsMoreComponentProvider
import shared.SubscriptionComponent
import shared.SubscriptionComponentProvider
import shared.WelcomeComponent
import shared.WelcomeComponentProvider

/**
 * The 31 interfaces listed here match, one to one, the 31 accessors of ComponentAccessors that the
 * methods below call. Adding a provider here therefore means adding both an override and a graph
 * accessor.
 */
abstract class ApplicationScopeBase() : SearchResultsComponentProvider, InboxComponentProvider,
    SubscriptionComponentProvider, PsapOptInHintComponentProvider, SearchComponentProvider, MatchesComponentProvider,
    WelcomeComponentProvider, ProfileViewComponentProvider, HelpComponentProvider, ProfilePhotosComponentProvider,
    InterestsComponentProvider, ExitLayerDialogComponentProvider, AboutMeComponentProvider,
    PersonalityComponentProvider, PhotoGalleryComponentProvider, ChatListComponentProvider, PremiumComponentProvider,
    LogoutComponentProvider, PushNotificationsComponentProvider, LifestylePickerComponentProvider,
    AccountSettingsComponentProvider, SettingsMoreComponentProvider, EditProfileKidsComponentProvider,
    EditableProfileComponentProvider, AccountDeletionComponentProvider, ContactSupportComponentProvider,
    PhotoUploadHintComponentProvider, PrivacyComponentProvider, LikesComponentProvider,
    PasswordChangeComponentProvider, EmailChangeComponentProvider {

    /**
     * Public and mutable, so a subclass or any other caller can set it. Every provider method
     * reads it first, and reading it before the first assignment throws
     * UninitializedPropertyAccessException. Because nothing is cached, a new assignment takes
     * effect on the next call.
     */
    lateinit var applicationScopeComponent: AppComponent

    override fun psapOptInHintComponentFactory(): PsapOptInHintComponent.Factory {
        return applicationScopeComponent.psapOptInHintFactory()
    }

    override fun chatListComponentFactory(): ChatListComponent.Factory {
        return applicationScopeComponent.chatListFactory()
    }

    /**
     * EditableProfileComponentProvider names its method dorsaNoComponentFactory and is answered
     * from dorsaNoFactory(). The subclass hands out the same factory again through its
     * dorsaNoComponent property.
     */
    override fun dorsaNoComponentFactory(): EditableProfileComponent.Factory {
        return applicationScopeComponent.dorsaNoFactory()
    }

    /**
     * The subclass's provideLifestylePickerFragmentComponentFactory() returns this same factory
     * under a second provider name.
     */
    override fun lifestylePickerComponentFactory(): LifestylePickerComponent.Factory {
        return applicationScopeComponent.lifestylePickerFactory()
    }

    /**
     * The subclass hands out this factory again through editProfileKidsFragmentComponentFactory()
     * and builds components from it in editProfileKidsComponent().
     */
    override fun editProfileKidsComponentFactory(): EditProfileKidsComponent.Factory {
        return applicationScopeComponent.editProfileKidsFactory()
    }

    /**
     * The subclass's settingsMoreFragmentComponentFactory() returns the same accessor's factory
     * under another provider name.
     */
    override fun settingsMoreComponentFactory(): SettingsMoreComponent.Factory {
        return applicationScopeComponent.settingsMoreFactory()
    }

    /**
     * ExitLayerDialogComponentProvider asks for brimeLioDialogComponentFactory. The subclass
     * answers the fragment variant, brimeLioDialogFragmentComponentFactory(), from the same
     * accessor.
     */
    override fun brimeLioDialogComponentFactory(): ExitLayerDialogComponent.Factory {
        return applicationScopeComponent.brimeLioDialogFactory()
    }

    override fun inboxComponentFactory(): InboxComponent.Factory {
        return applicationScopeComponent.inboxFactory()
    }

    override fun likesComponentFactory(): LikesComponent.Factory {
        return applicationScopeComponent.likesFactory()
    }

    override fun matchesComponentFactory(): MatchesComponent.Factory {
        return applicationScopeComponent.matchesFactory()
    }

    override fun profileViewComponentFactory(): ProfileViewComponent.Factory {
        return applicationScopeComponent.profileViewFactory()
    }

    override fun photoGalleryComponentFactory(): PhotoGalleryComponent.Factory {
        return applicationScopeComponent.photoGalleryFactory()
    }

    override fun pushNotificationsComponentFactory(): PushNotificationsComponent.Factory {
        return applicationScopeComponent.pushNotificationsFactory()
    }

    override fun searchComponentFactory(): SearchComponent.Factory {
        return applicationScopeComponent.searchFactory()
    }

    override fun searchResultsComponentFactory(): SearchResultsComponent.Factory {
        return applicationScopeComponent.searchResultsFactory()
    }

    override fun welcomeComponentFactory(): WelcomeComponent.Factory {
        return applicationScopeComponent.welcomeFactory()
    }

    override fun subscriptionComponentFactory(): SubscriptionComponent.Factory {
        return applicationScopeComponent.subscriptionFactory()
    }

    override fun premiumComponentFactory(): PremiumComponent.Factory {
        return applicationScopeComponent.premiumFactory()
    }

    override fun accountSettingsComponentFactory(): AccountSettingsComponent.Factory {
        return applicationScopeComponent.accountSettingsFactory()
    }

    override fun privacyComponentFactory(): PrivacyComponent.Factory {
        return applicationScopeComponent.privacyFactory()
    }

    override fun contactSupportComponentFactory(): ContactSupportComponent.Factory {
        return applicationScopeComponent.contactSupportFactory()
    }

    override fun helpComponentFactory(): HelpComponent.Factory {
        return applicationScopeComponent.helpFactory()
    }

    override fun logoutComponentFactory(): LogoutComponent.Factory {
        return applicationScopeComponent.logoutFactory()
    }

    override fun accountDeletionComponentFactory(): AccountDeletionComponent.Factory {
        return applicationScopeComponent.accountDeletionFactory()
    }

    override fun passwordChangeComponentFactory(): PasswordChangeComponent.Factory {
        return applicationScopeComponent.passwordChangeFactory()
    }

    override fun emailChangeComponentFactory(): EmailChangeComponent.Factory {
        return applicationScopeComponent.emailChangeFactory()
    }

    override fun profilePhotosComponentFactory(): ProfilePhotosComponent.Factory {
        return applicationScopeComponent.profilePhotosFactory()
    }

    override fun photoUploadHintComponentFactory(): PhotoUploadHintComponent.Factory {
        return applicationScopeComponent.photoUploadHintFactory()
    }

    /**
     * The subclass's componentFactory() also reads this accessor, but calls create() itself inside
     * its personality inject().
     */
    override fun personalityComponentFactory(): PersonalityComponent.Factory {
        return applicationScopeComponent.personalityFactory()
    }

    override fun interestsComponentFactory(): InterestsComponent.Factory {
        return applicationScopeComponent.interestsFactory()
    }

    override fun aboutMeComponentFactory(): AboutMeComponent.Factory {
        return applicationScopeComponent.aboutMeFactory()
    }
}
