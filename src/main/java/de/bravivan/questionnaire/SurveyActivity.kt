/*
 * Hosts the shared fragment layout, clears the title, and runs ToolbarDelegate setup only after
 * the content view is set.
 */
package de.bravivan.questionnaire

import toolbar.ToolbarDelegate
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SurveyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        title = null
        ToolbarDelegate.setUp(this)
    }
}
