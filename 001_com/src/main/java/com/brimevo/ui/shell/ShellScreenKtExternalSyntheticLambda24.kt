/*
 * Holds only an id and, given one argument, casts it and forwards it to one of twenty-one bodies.
 * The bodies are in ShellScreenKt, ShellServerModesKt, ShellWebViewCallbacksKt or
 * TopTabPagerController. The argument type changes with the id: BrowserSurface, WebView, String,
 * File, ConsoleLogEntry or Int. Each id therefore fixes what callers may pass.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface
import java.io.File

// Shared one-argument lambda without captured values; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda24`(@JvmField val `$r8$classId`: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Ids 0 to 19 map one-to-one to a body. Any other id, including negative ones, treats the
        // argument as an Int for the TopTabPagerController body.
        return when (`$r8$classId`) {
            0 -> ShellScreenKt.`$r8$lambda$F_vYHzBHKSf4iT_COKam1UD6ZBI`(obj as BrowserSurface)
            // Ids 1, 2 and 3 each take a String, so the same text can reach three separate
            // ShellScreenKt bodies depending only on the id.
            1 -> ShellScreenKt.`$r8$lambda$UJxLhqc_SMua5dkmxEYmaW8br48`(obj as String)
            2 -> ShellScreenKt.`$r8$lambda$80WoAc3nvCPXTTR2DTK0TAgLccw`(obj as String)
            3 -> ShellScreenKt.`$r8$lambda$IxHyIhVzHArhS9KHIcfX106am8c`(obj as String)
            4 -> ShellServerModesKt.`$r8$lambda$ofWXfsi_84IfzA6ZNcRmZe4LIoo`(obj as BrowserSurface)
            // Id 5 is the only branch that takes a File.
            5 -> ShellServerModesKt.`$r8$lambda$hkdlwZcG3HTgS5YEj6_6wgLdl_U`(obj as File)
            // From id 6 to id 18 the argument mostly switches between BrowserSurface and WebView.
            // Ids 10 and 11 both take a BrowserSurface, and a mismatched argument throws
            // ClassCastException.
            6 -> ShellServerModesKt.`$r8$lambda$3VnRsR4RhZvaICQNQI4QLWJEhZU`(obj as BrowserSurface)
            7 -> ShellServerModesKt.`$r8$lambda$7_U3svIe7m1J7dX02pnDyuICVjo`(obj as WebView)
            8 -> ShellServerModesKt.`$r8$lambda$sEABUcgW28z_UR0ovTA0pr16f_U`(obj as BrowserSurface)
            9 -> ShellServerModesKt.`$r8$lambda$88tMB7ImG9t3ZVvV2FwXfIYfxQc`(obj as WebView)
            10 -> ShellServerModesKt.`$r8$lambda$iuiGVEUJYkmZ0ZDDfdmXHSEJSLo`(obj as BrowserSurface)
            11 -> ShellServerModesKt.`$r8$lambda$6UAgKUH7wSDjrAQAr2hEUTqh6h8`(obj as BrowserSurface)
            12 -> ShellServerModesKt.`$r8$lambda$OWdNU9bhT2PyeVGAKv0QiHtnGpQ`(obj as WebView)
            13 -> ShellServerModesKt.`$r8$lambda$vEUYOwLqziCDw_hZMwddxJjuSAI`(obj as BrowserSurface)
            14 -> ShellServerModesKt.`$r8$lambda$FQy3INZGKSpK1RxMFfI__7sGD7I`(obj as WebView)
            15 -> ShellServerModesKt.`$r8$lambda$xF0WNPyDDqdoRpRzjOLXAFzzvGI`(obj as BrowserSurface)
            16 -> ShellServerModesKt.`$r8$lambda$pGIXcphZ1LhSnO3Z5_5ZqY742kA`(obj as WebView)
            17 -> ShellServerModesKt.`$r8$lambda$ibNRSKKUq8Qszp8xJ2BjwqS1AZw`(obj as BrowserSurface)
            18 -> ShellServerModesKt.`$r8$lambda$v_pt5WorQMkfhOPBCDCRF38z92w`(obj as WebView)
            // Id 19 is the only branch that takes a ConsoleLogEntry, and it forwards to
            // ShellWebViewCallbacksKt.
            19 -> ShellWebViewCallbacksKt.`$r8$lambda$SUpv2m_zTgbmTQ7lSmmc6lRQaJg`(obj as ConsoleLogEntry)
            else -> TopTabPagerController.`$r8$lambda$mDbyaULUlqXItD30ia_MMZyDMQ8`(obj as Int)
        }
    }
}
