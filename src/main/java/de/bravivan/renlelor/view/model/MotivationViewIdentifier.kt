/*
 * Names sixteen motivations shown in the view and binds each to two drawable resources taken from
 * MotivationDrawables: a normal image and an off image. Code can then pick between the pair from
 * one entry instead of keeping two parallel lookups.
 */
package de.bravivan.renlelor.view.model

import androidx.annotation.DrawableRes
import resources.MotivationDrawables

/**
 * Both parameters are marked as drawable resource ids, so lint checks that callers pass drawables;
 * which of the two is shown is decided by the caller, not by this type.
 */
enum class MotivationViewIdentifier(@DrawableRes val drawableRes: Int, @DrawableRes val offDrawableRes: Int) {
    POWER(MotivationDrawables.power, MotivationDrawables.powerOff),
    INDEPENDENCE(MotivationDrawables.independence, MotivationDrawables.independenceOff),
    CURIOSITY(MotivationDrawables.curiosity, MotivationDrawables.curiosityOff),
    RECOGNITION(MotivationDrawables.recognition, MotivationDrawables.recognitionOff),
    ORDER(MotivationDrawables.order, MotivationDrawables.orderOff),
    SAVE(MotivationDrawables.save, MotivationDrawables.saveOff),
    HONOUR(MotivationDrawables.honour, MotivationDrawables.honourOff),
    IDEALISM(MotivationDrawables.idealism, MotivationDrawables.idealismOff),
    RELATIONSHIP(MotivationDrawables.relationship, MotivationDrawables.relationshipOff),
    FAMILY(MotivationDrawables.family, MotivationDrawables.familyOff),
    STATUS(MotivationDrawables.status, MotivationDrawables.statusOff),
    COMPETITION(MotivationDrawables.competition, MotivationDrawables.competitionOff),
    ROMANCE(MotivationDrawables.romance, MotivationDrawables.romanceOff),
    FOOD(MotivationDrawables.food, MotivationDrawables.foodOff),
    ACTIVITY(MotivationDrawables.activity, MotivationDrawables.activityOff),
    REST(MotivationDrawables.rest, MotivationDrawables.restOff)
}
