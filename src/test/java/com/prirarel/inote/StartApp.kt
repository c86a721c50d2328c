/*
 * Polls navigation until the dashboard shows, lets one more second of looper time pass, then walks
 * the view tree to print visible text and draws the decor view into a bitmap.
 */
package com.prirarel.inote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.prirarel.inote.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app on Robolectric (the host): MyApplication and MainActivity, splash through to the
 * dashboard; prints the texts on screen and saves target/screen.png. Run by the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // A wall-clock limit: if the dashboard never comes, the loop just ends and the capture
        // goes on with whatever screen is shown.
        val end = System.currentTimeMillis() + 30_000
        while (host.navController.currentDestination?.id != R.id.dashBoardFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Lets work posted by the dashboard run before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("Screen: " + host.navController.currentDestination?.label)
        fun texts(v: View): List<String> = when {
            // Hidden branches are skipped whole; only visible, non-blank TextView text is kept, in
            // depth-first order.
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes this draw real pixels; the qualifiers fix the screen at
        // 360x640 dp, which at mdpi is 360x640 pixels.
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }
}
