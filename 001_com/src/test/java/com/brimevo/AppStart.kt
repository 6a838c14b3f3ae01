/*
 * Robolectric smoke run that launches MainActivity in a 400×800dp xhdpi configuration with native
 * graphics and advances the main looper. It then renders the window's decor view into a PNG.
 * Finally it prints the texts that screenText gathers from every Compose semantics tree found in
 * the view hierarchy.
 */
package com.brimevo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimevo.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The start: launches MainActivity, lets it settle, writes target/start.png and prints the text on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty idles of 100 ms each advance the paused main looper by two seconds in total.
        repeat(20) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        val root = activity.window.decorView
        // A view not yet laid out reports a size of 0, and createBitmap rejects zero sizes, hence
        // the minimum of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory, and the target folder must already
        // exist for the stream to open.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen text:")
        println(screenText(root).joinToString("\n") { "  $it" })
    }
}

/** The texts that the Compose views under [view] show, in semantics order. */
fun screenText(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach(::walk)
    }
    // The unmerged tree keeps each text node separate, including texts that would merge into a
    // parent's semantics.
    if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
    // Recurses into child views so that Compose roots nested anywhere in the hierarchy are found.
    if (view is ViewGroup) for (i in 0 until view.childCount) out += screenText(view.getChildAt(i))
    return out
}
