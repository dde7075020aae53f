package com.quavania.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadingScreenTest {
    private val screen = LoadingScreen(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 400, 800) }

    // The main looper is paused, so every frame is drawn at the same moment of the animation.
    private fun drawn(progress: Int): Bitmap {
        screen.updateProgress(progress)
        return Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
    }

    /** Whether the bar's fill covers the points a quarter and nine tenths along the bar. */
    private fun filledAt(progress: Int): List<Boolean> {
        val bitmap = drawn(progress)
        // 400x800 view: the bar spans x 70..330 from y 564, 11 px high.
        return listOf(135, 304).map { Color.blue(bitmap.getPixel(it, 569)) > 200 }
    }

    @Test
    fun barFillAndPercentFollowProgressClampedTo0To100() {
        assertEquals(listOf(false, false), filledAt(0))
        assertEquals(listOf(true, false), filledAt(50))
        assertEquals(listOf(true, true), filledAt(100))
        // Bar and "N%" text alike: out-of-range values draw exactly as their bounds.
        assertTrue(drawn(150).sameAs(drawn(100)))
        assertTrue(drawn(-5).sameAs(drawn(0)))
    }
}
