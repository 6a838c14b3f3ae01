/*
 * Packs one of four composable bodies, their captured values and two ints, changed and defaults,
 * into a function taking a Composer and an Int. Fields are loosely typed, so the names function,
 * value and modifier do not fix their content. For instance, in tag 0 modifier holds a
 * MainViewModel, and in tag 3 function holds a WebViewConfig. Two constructors fix tags 0 and 1,
 * and a third takes the tag for the orientation and WebView config cards.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel

class PlayStoreScreenKtExternalSyntheticLambda45 private constructor(
    val classId: Int,
    val function: Any?,
    val value: Any?,
    val flag: Boolean,
    val modifier: Any?,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val revision = p1 as Int
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            // Tag 0 casts value to Long?, so a null Long passes through to
            // playStoreViewModelContent.
            0 -> playStoreViewModelContent(
                function as () -> Unit,
                value as Long?,
                flag,
                modifier as MainViewModel,
                changed,
                defaults,
                composer,
                revision
            )

            1 -> displayModeOptionItem(
                value as DisplayModeOption,
                flag,
                function as () -> Unit,
                modifier as Modifier,
                changed,
                defaults,
                composer,
                revision
            )

            // Tag 2 expects function and modifier to both be (OrientationMode) -> Unit callbacks
            // and value to be an OrientationMode.
            2 -> orientationModeCard(
                flag,
                function as (OrientationMode) -> Unit,
                value as OrientationMode,
                modifier as (OrientationMode) -> Unit,
                changed,
                defaults,
                composer,
                revision
            )

            else -> webViewConfigCard(
                flag,
                function as WebViewConfig,
                value as (WebViewConfig) -> Unit,
                modifier as (WebViewConfig) -> Unit,
                changed,
                defaults,
                composer,
                revision
            )
        }
    }

    /**
     * Stores arguments in the given order under tag 0. changed and defaults are passed through
     * unchanged.
     */
    constructor(
        function: () -> Unit,
        l: Long?,
        z: Boolean,
        model: MainViewModel,
        i: Int,
        i1: Int
    ) : this(
        0,
        function,
        l,
        z,
        model,
        i,
        i1
    )

    /**
     * Stores option in value and the callback in function, matching the casts in the tag-1 branch.
     */
    constructor(
        option: DisplayModeOption,
        z: Boolean,
        function: () -> Unit,
        modifier: Modifier,
        i: Int,
        i1: Int
    ) : this(
        1,
        function,
        option,
        z,
        modifier,
        i,
        i1
    )

    /**
     * o goes to function, o1 to value and the Function1 to modifier. With tag 2, o must be a
     * callback and o1 an OrientationMode. With any other tag except 0 or 1, o must be a
     * WebViewConfig and o1 a callback.
     */
    constructor(
        z: Boolean,
        o: Any?,
        o1: Any?,
        function: Function1<*, *>,
        i: Int,
        i1: Int,
        classId: Int
    ) : this(
        classId,
        o,
        o1,
        z,
        function,
        i,
        i1
    )
}
