/*
 * Stores the arguments of three different composable calls in one object with six generic slots.
 * Invoking it with a Composer and a changed-flags value runs the call it was built for. Each
 * constructor fills the same slots in a fixed layout and records its branch, and invoke casts the
 * slots back to that call's types. Branch 0 calls the time picker's ToggleItem, and branches 1 and
 * 2 forward to functions in other screens.
 */
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.codepreview.ConsoleLogEntry
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.components.IsolationConfigCardKt
import java.text.SimpleDateFormat

// Shared composable lambda class; $r8$classId is fixed by the constructor that was used.
class `TimePickerKt$$ExternalSyntheticLambda35` : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$3`: Any?

    @JvmField
    val `f$0`: Boolean

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$4`: Function<*>?

    @JvmField
    val `f$5`: Int

    /**
     * Id 1 puts the entry in f$1, the format in f$3 and the two callbacks in f$2 and f$4, matching
     * the casts in branch 1. Changing either side alone breaks those casts.
     */
    constructor(
        entry: ConsoleLogEntry?,
        format: SimpleDateFormat?,
        flag: Boolean,
        firstCallback: Function0<*>?,
        secondCallback: Function0<*>?,
        changed: Int
    ) {
        this.`$r8$classId` = 1
        this.`f$1` = entry
        this.`f$3` = format
        this.`f$0` = flag
        this.`f$2` = firstCallback
        this.`f$4` = secondCallback
        this.`f$5` = changed
    }

    /**
     * Branch 0 ignores changedArg and derives its flags from the captured f$5 with bit 0 set.
     * Branches 1 and 2 pass both the captured f$5 and changedArg, which must be a non-null Int or
     * the cast throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val shape = `f$1` as RoundedCornerShape?
                val onClick = `f$2` as Function0<*>?
                val colors = `f$3` as TimePickerColors?
                val content = `f$4` as ComposableLambdaImpl?
                val composer = composerArg as Composer?
                val updateChangedFlags = Updater.updateChangedFlags(`f$5` or 1)
                TimePickerKt.ToggleItem(`f$0`, shape, onClick, colors, content, composer, updateChangedFlags)
                return Unit
            }
            1 -> {
                val entry = `f$1` as ConsoleLogEntry?
                val format = `f$3` as SimpleDateFormat?
                val firstCallback = `f$2` as Function0<*>?
                val secondCallback = `f$4` as Function0<*>?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                return HtmlPreviewActivityKt.`$r8$lambda$41wV97chz_s9nasxHjK8fDlcCy8`(entry, format, `f$0`, firstCallback,
                    secondCallback, `f$5`, composer, changed)
            }
            else -> {
                val title = `f$1` as String?
                val icon = `f$2` as ImageVector?
                val description = `f$3` as String?
                val content = `f$4` as Function3<*, *, *, *>?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                return IsolationConfigCardKt.`$r8$lambda$7xRs9XPMBzu1_7d5Nzx94oMQxhc`(title, icon, description, `f$0`, content,
                    `f$5`, composer, changed)
            }
        }
    }

    /**
     * Id 2 stores a String in f$1 and f$3 and an ImageVector in f$2, so the same slot holds
     * unrelated types depending on which constructor was used.
     */
    constructor(
        title: String?,
        icon: ImageVector?,
        description: String?,
        flag: Boolean,
        content: Function3<*, *, *, *>?,
        changed: Int
    ) {
        this.`$r8$classId` = 2
        this.`f$1` = title
        this.`f$2` = icon
        this.`f$3` = description
        this.`f$0` = flag
        this.`f$4` = content
        this.`f$5` = changed
    }

    /**
     * Id 0 is the only constructor whose content slot f$4 holds a ComposableLambdaImpl rather than
     * a plain function.
     */
    constructor(
        checked: Boolean,
        shape: RoundedCornerShape?,
        onClick: Function0<*>?,
        colors: TimePickerColors?,
        content: ComposableLambdaImpl?,
        changed: Int
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = checked
        this.`f$1` = shape
        this.`f$2` = onClick
        this.`f$3` = colors
        this.`f$4` = content
        this.`f$5` = changed
    }
}
