/*
 * Draws an animated loading screen: a cover-scaled stadium backdrop, a spinning ring of arcs
 * around a pulsing logo, and a progress bar with a percentage label. Callers push progress through
 * updateProgress, which clamps it and requests a redraw. The spin, pulse and fade-in come from the
 * time elapsed since construction. Each frame schedules the next while the view is shown, so no
 * separate timer drives the animation.
 */
package com.quavania.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import kotlin.math.min
import kotlin.math.sin

class LoadingScreen(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val stadium: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.stadium_bg)
    private val logo: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.parkit_logo)
    private val cyan = Color.parseColor("#00D9FF")
    private val gold = Color.parseColor("#FFD45A")
    private var progress = 0
    private val startedAt = SystemClock.uptimeMillis()

    /**
     * Clamping to 0..100 keeps the fill inside the bar, so a value of 130 is drawn as 100.
     */
    fun updateProgress(value: Int) { progress = value.coerceIn(0, 100); invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat(); val h = height.toFloat()
        // Skips frames until layout has given the view a size.
        if (w <= 0f || h <= 0f) return
        val seconds = (SystemClock.uptimeMillis() - startedAt) / 1000f
        // The ring turns 95 degrees per second, wrapped to 0..360, so after 4 s the spin is 380
        // mod 360 = 20.
        val spin = (seconds * 95f) % 360f
        val cx = w / 2f; val cy = h * 0.45f
        // The radius is the smaller of 38% of the width and 24% of the height, so the ring fits in
        // either orientation.
        val r = min(w * 0.38f, h * 0.24f)

        paint.reset(); paint.isAntiAlias = true; paint.isFilterBitmap = true
        // The larger factor makes the backdrop cover the view and crops the overflow evenly. A
        // 1000x500 bitmap in a 1080x1920 view scales by 1920/500 = 3.84.
        val scale = maxOf(w / stadium.width, h / stadium.height)
        val bw = stadium.width * scale; val bh = stadium.height * scale
        canvas.drawBitmap(stadium, null, RectF((w - bw) / 2f, (h - bh) / 2f, (w + bw) / 2f, (h + bh) / 2f), paint)
        canvas.drawColor(Color.argb(45, 0, 8, 25))

        val ring = RectF(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.FILL
        paint.shader = RadialGradient(cx, cy, r, intArrayOf(Color.parseColor("#DD03152E"), Color.parseColor("#99052946"), Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, r, paint)
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = w * 0.004f
        paint.color = Color.parseColor("#8844DFFF")
        canvas.drawCircle(cx, cy, r, paint)
        canvas.drawCircle(cx, cy, r * 0.88f, paint)

        paint.strokeWidth = w * 0.009f
        repeat(12) { i -> paint.color = if (i % 3 == 0) cyan else Color.parseColor("#5545BFFF"); canvas.drawArc(ring, spin + i * 30f, 18f, false, paint) }
        paint.strokeCap = Paint.Cap.ROUND
        // Wider, fainter strokes go down first and narrower, brighter ones over them to build a
        // glow. i=5 gives width 0.045w at alpha 14, and i=1 gives 0.009w at alpha 46.
        for (i in 5 downTo 1) {
            paint.strokeWidth = w * 0.009f * i; paint.color = Color.argb(14 + (5 - i) * 8, 0, 190, 255)
            canvas.drawArc(ring, spin, 95f, false, paint); canvas.drawArc(ring, spin + 180f, 65f, false, paint)
        }
        paint.strokeWidth = w * 0.012f; paint.color = cyan
        canvas.drawArc(ring, spin, 95f, false, paint); canvas.drawArc(ring, spin + 180f, 65f, false, paint)
        paint.strokeWidth = w * 0.004f; paint.color = Color.WHITE
        canvas.drawArc(ring, spin, 95f, false, paint); canvas.drawArc(ring, spin + 180f, 65f, false, paint)

        paint.style = Paint.Style.FILL; paint.color = Color.WHITE
        val pulse = 1f + sin(seconds * 2.5f) * 0.025f
        // intro starts at 0.85 and reaches 1 after 0.6 s, so the logo grows in slightly, while
        // pulse varies its size by up to 2.5%.
        val intro = min(1f, seconds * 0.25f + 0.85f)
        val lw = w * 0.92f * pulse * intro; val lh = lw * logo.height / logo.width
        val logoRect = RectF(cx - lw / 2f, cy - lh / 2f, cx + lw / 2f, cy + lh / 2f)
        // The logo fades in over about half a second (255/500 s). Alpha is reset afterwards so
        // later drawing is opaque.
        paint.alpha = min(255, (seconds * 500).toInt())
        canvas.drawBitmap(logo, null, logoRect, paint); paint.alpha = 255

        val textTop = cy + r + h * 0.065f
        paint.color = Color.WHITE; paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD_ITALIC)
        paint.textSize = w * 0.043f
        canvas.drawText("LOADING...", cx, textTop - h * 0.022f, paint)

        val barH = w * 0.028f; val barW = w * 0.65f
        val bar = RectF(cx - barW / 2f, textTop, cx + barW / 2f, textTop + barH)
        paint.color = Color.parseColor("#DD031326")
        canvas.drawRoundRect(bar, barH, barH, paint)
        if (progress > 0) {
            val fill = RectF(bar.left, bar.top, bar.left + bar.width() * progress / 100f, bar.bottom)
            paint.shader = LinearGradient(bar.left, bar.top, bar.right, bar.bottom, intArrayOf(Color.parseColor("#006BFF"), cyan, Color.parseColor("#B8FFFF")), null, Shader.TileMode.CLAMP)
            // The fill is clipped to the rounded bar outline so its square ends take the bar's
            // rounded corners. save and restore keep the clip from affecting later drawing.
            canvas.save(); val p = Path(); p.addRoundRect(bar, barH, barH, Path.Direction.CW); canvas.clipPath(p); canvas.drawRect(fill, paint); canvas.restore(); paint.shader = null
        }
        paint.style = Paint.Style.STROKE; paint.strokeWidth = w * 0.004f; paint.color = gold
        canvas.drawRoundRect(bar, barH, barH, paint)
        paint.style = Paint.Style.FILL; paint.color = Color.WHITE; paint.textSize = w * 0.047f
        canvas.drawText("$progress%", cx, bar.bottom + h * 0.042f, paint)

        // Another frame is requested only while the view is visible.
        if (isShown) postInvalidateOnAnimation()
    }
}
