/*
 * Packs ten captured values and a classId into one single-argument function, so four callbacks can
 * share one class. Each constructor writes its arguments into the generic slots first to tenth in
 * its own pattern. invoke casts the slots back in that constructor's parameter order and appends
 * the runtime argument p1 last. Slot positions and branch reads must change together, because a
 * mismatch only shows up as a cast exception at call time.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brimevo.core.backup.DataBackupManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.repository.WebAppRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Shared holder for single-argument callbacks with ten captured values; [classId] selects
 * which callback receives them in which order.
 */
class BgmSelectorLambda85 : Function1<Any?, Any?> {
    /**
     * The constructors set it only to 0, 1, 2 or 3. invoke sends every value other than 0, 1 and 2
     * to the backup branch.
     */
    val classId: Int
    val second: Any?
    val first: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?
    val third: Any?

    constructor(
        context: Context,
        file: File,
        text: String,
        text2: String,
        text3: String,
        file2: File,
        map: Map<*, *>,
        callback: Function1<*, *>,
        file3: File,
        text4: String,
    ) {
        // Slot order differs from parameter order here: the last parameter, text4, lands in third.
        // invoke passes third last among the captured values, just before the File taken from p1.
        classId = 1
        second = context
        first = file
        fourth = text
        fifth = text2
        sixth = text3
        seventh = file2
        eighth = map
        ninth = callback
        tenth = file3
        third = text4
    }

    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> bgmSelectorListContent(
                first as MutableState<*>, second as Context, third as BgmConfig, fourth as MutableState<*>,
                fifth as MutableState<*>, sixth as MutableState<*>, seventh as MutableState<*>,
                eighth as MutableState<*>, ninth as MutableState<*>, tenth as MutableState<*>, p1 as LazyListScope,
            )
            // Reading second, first, then fourth through tenth, and finally third reproduces the
            // constructor's parameter order from context through text4.
            1 -> PythonDependencyManager.handleDownloadedFile(
                second as Context, first as File, fourth as String, fifth as String, sixth as String,
                seventh as File, eighth as Map<*, *>, ninth as Function1<*, *>, tenth as File, third as String,
                p1 as File,
            )
            // For example, the list went into fifth and the two trailing Function0 values into
            // second and third. This call therefore reads fifth, sixth, seventh, eighth, first,
            // ninth, tenth, fourth, second, third, which is the constructor's parameter order.
            2 -> categoryListItems(
                fifth as List<*>, sixth as Function2<*, *, *>, seventh as Long?, eighth as Function1<*, *>,
                first as MutableState<*>, ninth as Function2<*, *, *>, tenth as Function1<*, *>,
                fourth as MutableState<*>, second as Function0<*>, third as Function0<*>, p1 as LazyListScope,
            )
            else -> onBackupFileSelected(
                ninth as CoroutineScope, tenth as DataBackupManager, third as WebAppRepository,
                first as MutableState<*>, fourth as MutableState<*>, second as Context, fifth as MutableState<*>,
                sixth as MutableState<*>, seventh as MutableState<*>, eighth as MutableState<*>, p1 as Uri,
            )
        }
    }

    /**
     * This is the only constructor whose slots follow its parameter order directly, first through
     * tenth.
     */
    constructor(
        state: MutableState<*>,
        context: Context,
        config: BgmConfig,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
    ) {
        classId = 0
        first = state
        second = context
        third = config
        fourth = state1
        fifth = state2
        sixth = state3
        seventh = state4
        eighth = state5
        ninth = state6
        tenth = state7
    }

    constructor(
        list: List<*>,
        function: Function2<*, *, *>,
        id: Long?,
        function1: Function1<*, *>,
        state: MutableState<*>,
        function2: Function2<*, *, *>,
        function3: Function1<*, *>,
        state1: MutableState<*>,
        function4: Function0<*>,
        function5: Function0<*>,
    ) {
        classId = 2
        fifth = list
        sixth = function
        seventh = id
        eighth = function1
        first = state
        ninth = function2
        tenth = function3
        fourth = state1
        second = function4
        third = function5
    }

    /**
     * scope and manager take ninth and tenth, and the repository takes third, matching the order
     * the final branch reads them. The selected Uri arrives later as p1.
     */
    constructor(
        scope: CoroutineScope,
        manager: DataBackupManager,
        repository: WebAppRepository,
        state: MutableState<*>,
        state1: MutableState<*>,
        context: Context,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
        state5: MutableState<*>,
    ) {
        classId = 3
        ninth = scope
        tenth = manager
        third = repository
        first = state
        fourth = state1
        second = context
        fifth = state2
        sixth = state3
        seventh = state4
        eighth = state5
    }
}
