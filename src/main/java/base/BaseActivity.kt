package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's activities: an AppCompatActivity, so subclasses get the support action bar
 * and the fragment manager; each subclass sets up its own content and injection.
 */
abstract class BaseActivity : AppCompatActivity()
