/*
 * Lists sixteen motivation kinds. Each is paired with two drawable resource ids: its regular image
 * first and its off image second. The @DrawableRes annotations let lint flag non-drawable ids
 * passed in. Declaration order fixes each constant's ordinal and the order values() returns them
 * in. Inserting or reordering entries changes both for any code that depends on them, and renaming
 * a constant changes its name() string.
 */
package de.bravivan.soldafen.view.model

import androidx.annotation.DrawableRes
import personalityresources.MotivationDrawables

/**
 * Both properties are plain Int ids, so the compiler cannot catch two arguments swapped in one
 * entry.
 */
enum class MotivationViewIdentifier(@DrawableRes val drawableRes: Int, @DrawableRes val offDrawableRes: Int) {
    POWER(MotivationDrawables.motivationPower, MotivationDrawables.motivationPowerOff),
    INDEPENDENCE(MotivationDrawables.motivationIndependence, MotivationDrawables.motivationIndependenceOff),
    CURIOSITY(MotivationDrawables.motivationCuriosity, MotivationDrawables.motivationCuriosityOff),
    RECOGNITION(MotivationDrawables.motivationRecognition, MotivationDrawables.motivationRecognitionOff),
    ORDER(MotivationDrawables.motivationOrder, MotivationDrawables.motivationOrderOff),
    SAVE(MotivationDrawables.motivationSave, MotivationDrawables.motivationSaveOff),
    HONOUR(MotivationDrawables.motivationHonour, MotivationDrawables.motivationHonourOff),
    IDEALISM(MotivationDrawables.motivationIdealism, MotivationDrawables.motivationIdealismOff),
    RELATIONSHIP(MotivationDrawables.motivationRelationship, MotivationDrawables.motivationRelationshipOff),
    FAMILY(MotivationDrawables.motivationFamily, MotivationDrawables.motivationFamilyOff),
    STATUS(MotivationDrawables.motivationStatus, MotivationDrawables.motivationStatusOff),
    COMPETITION(MotivationDrawables.motivationCompetition, MotivationDrawables.motivationCompetitionOff),
    ROMANCE(MotivationDrawables.motivationRomance, MotivationDrawables.motivationRomanceOff),
    FOOD(MotivationDrawables.motivationFood, MotivationDrawables.motivationFoodOff),
    ACTIVITY(MotivationDrawables.motivationActivity, MotivationDrawables.motivationActivityOff),
    REST(MotivationDrawables.motivationRest, MotivationDrawables.motivationRestOff)
}
