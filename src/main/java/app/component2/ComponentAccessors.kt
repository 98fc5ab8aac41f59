/*
 * Declares the 31 accessors that ApplicationScopeBase forwards to, one for each shared provider it
 * implements, each returning the Factory of one screen component. ExtendedComponentAccessors
 * extends it with the further accessors that AppComponentDelegate uses. An implementation must
 * return a factory that is ready for create(), because the callers pass it on unchecked.
 */
package app.component2

import shared.AboutMeComponent
import shared.AccountDeletionComponent
import shared.AccountSettingsComponent
import shared.ChatListComponent
import shared.ContactSupportComponent
import shared.EditProfileKidsComponent
import shared.EditableProfileComponent
import shared.EmailChangeComponent
import shared.ExitLayerDialogComponent
import shared.HelpComponent
import shared.InboxComponent
import shared.InterestsComponent
import shared.LifestylePickerComponent
import shared.LikesComponent
import shared.LogoutComponent
import shared.MatchesComponent
import shared.PasswordChangeComponent
import shared.PersonalityComponent
import shared.PhotoGalleryComponent
import shared.PhotoUploadHintComponent
import shared.PremiumComponent
import shared.PrivacyComponent
import shared.ProfilePhotosComponent
import shared.ProfileViewComponent
import shared.PsapOptInHintComponent
import shared.PushNotificationsComponent
import shared.SearchComponent
import shared.SearchResultsComponent
import shared.SettingsMoreComponent
import shared.SubscriptionComponent
import shared.WelcomeComponent

interface ComponentAccessors {

    fun settingsMoreFactory(): SettingsMoreComponent.Factory

    fun lifestylePickerFactory(): LifestylePickerComponent.Factory

    fun welcomeFactory(): WelcomeComponent.Factory

    fun likesFactory(): LikesComponent.Factory

    fun chatListFactory(): ChatListComponent.Factory

    fun photoUploadHintFactory(): PhotoUploadHintComponent.Factory

    fun emailChangeFactory(): EmailChangeComponent.Factory

    fun aboutMeFactory(): AboutMeComponent.Factory

    fun accountSettingsFactory(): AccountSettingsComponent.Factory

    fun photoGalleryFactory(): PhotoGalleryComponent.Factory

    /**
     * The accessor behind EditableProfileComponent. The base and the delegate use it under three
     * provider names: dorsaNoComponentFactory(), the dorsaNoComponent property and
     * dorsaNoComponent().
     */
    fun dorsaNoFactory(): EditableProfileComponent.Factory

    fun searchFactory(): SearchComponent.Factory

    fun premiumFactory(): PremiumComponent.Factory

    fun pushNotificationsFactory(): PushNotificationsComponent.Factory

    fun subscriptionFactory(): SubscriptionComponent.Factory

    fun searchResultsFactory(): SearchResultsComponent.Factory

    fun logoutFactory(): LogoutComponent.Factory

    fun helpFactory(): HelpComponent.Factory

    fun psapOptInHintFactory(): PsapOptInHintComponent.Factory

    fun matchesFactory(): MatchesComponent.Factory

    fun contactSupportFactory(): ContactSupportComponent.Factory

    fun inboxFactory(): InboxComponent.Factory

    fun profileViewFactory(): ProfileViewComponent.Factory

    fun passwordChangeFactory(): PasswordChangeComponent.Factory

    fun accountDeletionFactory(): AccountDeletionComponent.Factory

    /**
     * Supplies ExitLayerDialogComponent.Factory; both brimeLioDialogComponentFactory() and
     * brimeLioDialogFragmentComponentFactory() return it.
     */
    fun brimeLioDialogFactory(): ExitLayerDialogComponent.Factory

    fun privacyFactory(): PrivacyComponent.Factory

    /**
     * Serves both the base's personalityComponentFactory() and the personality branch of the
     * delegate's componentFactory().
     */
    fun personalityFactory(): PersonalityComponent.Factory

    fun editProfileKidsFactory(): EditProfileKidsComponent.Factory

    fun profilePhotosFactory(): ProfilePhotosComponent.Factory

    fun interestsFactory(): InterestsComponent.Factory
}
