/*
 * A plain list of user configuration entries.
 */
package de.bravivan.messenger.user.configuration.data.model;

import java.util.ArrayList;

public final class UserConfigurationData extends ArrayList<UserConfigurationEntryData> { }
