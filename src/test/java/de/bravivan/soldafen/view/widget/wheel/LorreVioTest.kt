package de.bravivan.soldafen.view.widget.wheel

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.COMMUNICATION_STYLE
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE
import de.bravivan.soldafen.domain.model.PersonalityTrait
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import personality.category.mapping.PersonalityCategoryResIdMapper

/** The personality wheel: a touch on a category's part of the wheel selects that category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LorreVioTest {

    /**
     * One trait per category gives the two categories equal shares of the wheel, which is what the
     * touch positions below rely on.
     */
    private fun category(identifier: PersonalityCategoryIdentifier) = PersonalityCategory(
        identifier = identifier,
        personalityTraitGroups = listOf(PersonalityTraitGroup(renleLor = listOf(PersonalityTrait(identifier = "t", myValue = 100))))
    )

    @Test
    fun touchOnACategorysHalfSelectsThatCategory() {
        val selected = mutableListOf<PersonalityCategoryIdentifier>()
        val wheel = LorreVio(RuntimeEnvironment.getApplication(), null).apply {
            initialize(PersonalityCategoryResIdMapper())
            setListener { selected.add(it) }
            setPersonality(Personality(categories = listOf(category(PERSONALITY_STRUCTURE), category(COMMUNICATION_STYLE))))
            // A 400 × 400 layout puts the wheel's centre at (200, 200), so touches at x = 300 and
            // x = 100 on y = 200 fall right and left of it.
            layout(0, 0, 400, 400)
        }

        // Two categories of one trait each: the first sweeps the right half from twelve o'clock,
        // the second the left half.
        for (x in listOf(300f, 100f)) {
            // Only ACTION_DOWN is dispatched, so a selection has to happen on the down event
            // alone.
            val now = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 200f, 0))
        }

        // The listener is called once per touch, in touch order.
        assertEquals(listOf(PERSONALITY_STRUCTURE, COMMUNICATION_STYLE), selected)
    }
}
