/*
 * Final, empty subclass that takes all state and behaviour from ProfileInformationBase.
 */
package profile.di;

public final class ProfileInformationSource extends ProfileInformationBase {
}
