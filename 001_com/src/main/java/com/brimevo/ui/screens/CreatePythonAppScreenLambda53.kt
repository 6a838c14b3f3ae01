/*
 * classId is fixed at construction and picks which of four content functions invoke calls. The
 * four Any? slots are cast back to the types that function expects, so the order of the stored
 * values must suit the chosen id. The two constructors differ only in parameter order: one takes
 * classId first, the other takes an icon first and classId last. If the id and the stored types do
 * not match, a ClassCastException appears when Compose invokes the lambda, not at construction.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.codepreview.ConsoleLogEntry
import com.brimevo.ui.codepreview.consoleLogEntryContent
import com.brimevo.ui.components.activationInfoContent
import com.brimevo.ui.components.runtimeInfoContent
import java.text.SimpleDateFormat

/**
 * Composable content lambda shared by several screens; the class id selects
 * which content function the captured arguments are passed to.
 */
class CreatePythonAppScreenLambda53 : (Composer, Int) -> Any? {

    private val classId: Int
    private val longValue: Long
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(classId: Int, longValue: Long, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.classId = classId
        this.longValue = longValue
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Puts an ImageVector in first, which suits id 1 and the default branch, since both cast first
     * to ImageVector.
     */
    constructor(icon: ImageVector, longValue: Long, second: Any?, third: Any?, fourth: Any?, classId: Int) {
        this.classId = classId
        this.first = icon
        this.longValue = longValue
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(composer: Composer, changed: Int): Any? =
        when (classId) {
            // Id 0 expects four MutableState holders, passed on in slot order.
            0 -> pythonAppStateContent(
                longValue,
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                composer,
                changed
            )
            // Id 1 passes a click callback, a console log entry and a date formatter along with
            // the icon.
            1 -> consoleLogEntryContent(
                first as ImageVector,
                longValue,
                second as Function0<*>,
                third as ConsoleLogEntry,
                fourth as SimpleDateFormat,
                composer,
                changed
            )
            // Here first must be a String and the icon is in third, so a value built with the
            // icon-first constructor would fail this cast.
            2 -> activationInfoContent(
                longValue,
                first as String,
                second as String,
                third as ImageVector,
                fourth as String,
                composer,
                changed
            )
            // Every other id uses the runtime info content
            else -> runtimeInfoContent(
                first as ImageVector,
                longValue,
                second as String,
                third as String,
                fourth as List<*>,
                composer,
                changed
            )
        }
}
