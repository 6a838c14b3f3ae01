/*
 * A four-argument callback whose behaviour is chosen by classId and applied to the captured
 * target, which is cast to whatever that branch needs. Branch 0 renders one item of a log list.
 * Branch 1 starts a text selection at a point inside an item's layout. Branch 2 resolves a font to
 * a Typeface for paragraph intrinsics. Any other id binds a query's arguments and opens a SQLite
 * cursor. Each branch casts its arguments and throws ClassCastException on a mismatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimevo.ui.codepreview

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import coil.network.RealNetworkObserver

// Shared four-argument lambda; classId selects the behaviour for the captured target.
class HtmlPreviewActivityKtExternalSyntheticLambda51(
    val target: Any,
    val classId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (classId) {
            // The target list is passed whole, together with the lazy item scope and the item
            // index from p2.
            0 -> logListItem(target as List<*>, p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            1 -> {
                val selectionManager = target as SelectionManager
                val isInTouchMode = p1 as Boolean
                val itemLayoutCoordinates = p2 as LayoutCoordinates
                val offset = p3 as Offset
                val selectionAdjustment = p4 as SelectionAdjustment
                val size = itemLayoutCoordinates.size
                var width = size.width.toFloat()
                var height = size.height.toFloat()
                // The bounds are inclusive, so an offset lying exactly on an edge counts as inside
                // and is used unchanged.
                val inside = 0f <= offset.x && offset.x <= width && 0f <= offset.y && offset.y <= height
                var position = offset
                // Clamp a position outside the layout to its bounds
                if (!inside) {
                    // The clamping reuses width and height as the new coordinates. For a layout of
                    // 100×50 and an offset of (-5, 70), x becomes 0 and y stays at 50, giving (0,
                    // 50). An offset of (30, 20) inside the layout is not changed.
                    if (offset.x < 0f) {
                        width = 0f
                    } else if (!(offset.x > width)) {
                        width = offset.x
                    }
                    if (offset.y < 0f) {
                        height = 0f
                    } else if (!(offset.y > height)) {
                        height = offset.y
                    }
                    position = Offset(width, height)
                }
                val positionInContainer = selectionManager.convertToContainerCoordinates(itemLayoutCoordinates, position)
                // If the converted position is unspecified, the selection manager is left
                // untouched and the branch still returns Unit.
                if (positionInContainer.isSpecified) {
                    selectionManager.isInTouchMode = isInTouchMode
                    // The previous selection layout is cleared before updateSelection runs.
                    selectionManager.previousSelectionLayout = null
                    selectionManager.updateSelection(positionInContainer, Offset.Unspecified, false, selectionAdjustment)
                    selectionManager.focusRequester.requestFocus()
                    // The toolbar flag is set to false before updateSelectionToolbar is called, so
                    // that call sees the toolbar as hidden.
                    selectionManager.showToolbar = false
                    selectionManager.updateSelectionToolbar()
                    selectionManager.isLongPressOrClickSelection = true
                }
                Unit
            }
            2 -> {
                val androidParagraphIntrinsics = target as AndroidParagraphIntrinsics
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight
                val fontStyle = p3 as FontStyle
                val fontSynthesis = p4 as FontSynthesis
                val result = (androidParagraphIntrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // An Immutable result already carries the Typeface. Any other result is wrapped,
                // together with the current resolvedTypefaces, in a RealNetworkObserver. That
                // object replaces resolvedTypefaces, and its networkCallback is cast to the
                // Typeface that is returned.
                if (result !is TypefaceResult.Immutable) {
                    val tracker = RealNetworkObserver(result, androidParagraphIntrinsics.resolvedTypefaces)
                    androidParagraphIntrinsics.resolvedTypefaces = tracker
                    typeface = tracker.networkCallback as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }
            else -> {
                val supportQuery = target as SupportSQLiteQuery
                val cursorDriver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val sqliteQuery = p4 as SQLiteQuery
                // The arguments are bound into the SQLiteQuery before the cursor is built over it.
                // p1 is not used in this branch.
                supportQuery.bindTo(FrameworkSQLiteProgram(sqliteQuery))
                SQLiteCursor(cursorDriver, editTable, sqliteQuery)
            }
        }
    }
}
