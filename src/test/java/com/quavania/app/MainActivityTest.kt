/*
 * Resolves the launch intent from the package manager, checks it names MainActivity, starts that
 * activity with it, then inspects the content view and window flags.
 */
package com.quavania.app

import android.view.ViewGroup
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Also the README's start: launches the app as the launcher would, through the real manifest and resources. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsLoadingScreenFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        // setup() drives the activity through create and resume, so its content view is already
        // set.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is LoadingScreen)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }
}
