/*
 * Adds no members; all behaviour comes from BasePersonality under this type name.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.app.profile.soldafen.data.model.BasePersonality;

public class Personality extends BasePersonality {
}
