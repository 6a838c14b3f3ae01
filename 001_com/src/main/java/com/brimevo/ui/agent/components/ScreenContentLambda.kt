/*
 * Holds the captured arguments of three different composable calls in ten shared slots plus
 * changed, and replays them when invoked with a Composer and an int. Each public constructor sets
 * the classId tag and scatters its parameters into slots whose names do not match their contents,
 * and invoke reverses that mapping for each tag. A change to a constructor's slot order must be
 * mirrored in the matching invoke branch, or a cast fails at run time.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.screens.linuxEnvironmentContent

// Composable body with many captured values; the constructor used decides what each slot holds.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val classId: Int,
    val source: Any?,
    val callback: Any?,
    val firstAction: Any?,
    val secondAction: Any?,
    val thirdAction: Any?,
    val fourthAction: Any?,
    val fifthAction: Any?,
    val secondCallback: Any?,
    val thirdCallback: Any?,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Tag 1 stores impl in source, first in callback, fourth to eighth in firstAction to
     * fifthAction, and second and third in secondCallback and thirdCallback.
     */
    constructor(
        impl: ComposableLambdaImpl,
        first: Any?,
        second: Any?,
        third: Int?,
        fourth: Boolean?,
        fifth: Boolean?,
        sixth: Int?,
        seventh: Int?,
        eighth: Any?,
        changed: Int
    ) : this(
        1,
        impl,
        first,
        fourth,
        fifth,
        sixth,
        seventh,
        eighth,
        second,
        third,
        changed
    )

    /**
     * Tag 2 reuses slots for values that are not functions: pythonState goes to fourthAction, text
     * to fifthAction, map to secondCallback and wordPressState to thirdCallback.
     */
    constructor(
        info: EnvironmentInfo,
        map: Map<String, String?>,
        wordPressState: WordPressDependencyManager.DownloadState,
        pythonState: PythonDependencyManager.DownloadState,
        text: String,
        action: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        callback: Function1<*, *>,
        changed: Int
    ) : this(
        2,
        info,
        callback,
        action,
        secondAction,
        thirdAction,
        pythonState,
        text,
        map,
        wordPressState,
        changed
    )

    /**
     * Tag 0 is the only constructor whose slots hold what their names say.
     */
    constructor(
        state: AgentUiState,
        callback: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        changed: Int
    ) : this(
        0,
        state,
        callback,
        firstAction,
        secondAction,
        thirdAction,
        fourthAction,
        fifthAction,
        secondCallback,
        thirdCallback,
        changed
    )

    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        when (classId) {
            0 -> {
                return composerPanelContent(
                    source as AgentUiState,
                    callback as Function1<Any?, Unit>,
                    firstAction as Function0<Unit>,
                    secondAction as Function0<Unit>,
                    thirdAction as Function0<Unit>,
                    fourthAction as Function0<Unit>,
                    fifthAction as Function0<Unit>,
                    secondCallback as Function1<Any?, Unit>,
                    thirdCallback as Function1<Any?, Unit>,
                    changed,
                    composer,
                    intValue
                )
            }

            1 -> {
                val impl = source as ComposableLambdaImpl
                // The slots are passed back in constructor order: first, second and third, then
                // fourth to eighth, then the composer. The changed mask goes through
                // updateChangedFlags and has its lowest bit set before the call.
                impl.invoke(
                    callback,
                    secondCallback,
                    thirdCallback,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction,
                    fifthAction,
                    composer,
                    updateChangedFlags(changed) or 1
                )
                // The result of impl.invoke is dropped, so this branch always returns Unit.
                return Unit
            }

            else -> {
                // Tag 2 and any other tag read the scattered slots back: map from secondCallback,
                // wordPressState from thirdCallback, pythonState from fourthAction and text from
                // fifthAction.
                return linuxEnvironmentContent(
                    source as EnvironmentInfo,
                    secondCallback as Map<String, String?>,
                    thirdCallback as WordPressDependencyManager.DownloadState,
                    fourthAction as PythonDependencyManager.DownloadState,
                    fifthAction as String,
                    firstAction as Function0<Unit>,
                    secondAction as Function0<Unit>,
                    thirdAction as Function0<Unit>,
                    callback as Function1<Any?, Unit>,
                    changed,
                    composer,
                    intValue
                )
            }
        }
    }
}
