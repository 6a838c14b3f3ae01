/*
 * Wraps one of eight composable calls in one two-argument function object. The calls go to
 * WtaSettingsKt and several other files. Each constructor copies its arguments into the shared
 * untyped fields and records a classId. Later, invoke switches on that classId, casts the fields
 * back to the types that target expects, and appends the Composer and Int it receives. Which field
 * a value lands in depends on the constructor, so every constructor and the branch it selects must
 * agree on that layout.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.agent.components.PreviewSheetKt
import com.brimevo.ui.components.BackgroundRunConfigCardKt
import com.brimevo.ui.components.CommonUIComponentsKt
import com.brimevo.ui.components.NotificationConfigCardKt
import com.brimevo.ui.screens.CreateMediaAppScreenKt
import com.brimevo.ui.shell.MultiWebShellModeKt

/**
 * Shared composable lambda; [classId] selects which function receives the captured values.
 */
class WtaSettingsLambda25 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 6 each have their own target, and any other value
     * falls to the else branch, which expects the layout written by the list constructor.
     */
    val classId: Int
    /**
     * Untyped slot whose content depends on the constructor: a callback, a captured value, a
     * painter or icon, or a list.
     */
    val callback: Any?
    val extra: Any?
    val extra1: Any?
    val flag: Boolean
    /**
     * Despite its name, this slot does not always hold a Modifier: the AgentUiState constructor
     * stores the state object here, and the list constructor stores its Function1 here.
     */
    val modifier: Any?
    val changed: Int
    /**
     * changed and changed1 are forwarded unmodified to every target as its integer flag arguments.
     */
    val changed1: Int

    /**
     * Layout for classId 6: the icon goes to extra1, the text to extra and the Function0 to
     * callback, which is exactly where branch 6 reads them back.
     */
    constructor(
        icon: ImageVector,
        text: String,
        flag: Boolean,
        function: Function0<*>,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
    ) {
        this.classId = 6
        this.extra1 = icon
        this.extra = text
        this.flag = flag
        this.callback = function
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Layout shared by classIds 3 and 4. value goes to callback and must be a Painter for 3 or an
     * ImageVector for 4, or the cast in invoke throws ClassCastException.
     */
    constructor(
        value: Any?,
        text: String,
        flag: Boolean,
        function: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.callback = value
        this.extra1 = text
        this.flag = flag
        this.extra = function
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Layout for the list branch. classId 7 has no case of its own, so it reaches the else branch,
     * which reads the Function1 from modifier and the LazyListState from extra1.
     */
    constructor(
        list: List<*>,
        changed: Int,
        function: Function1<*, *>,
        state: LazyListState,
        flag: Boolean,
        text: String,
        changed1: Int,
    ) {
        this.classId = 7
        this.callback = list
        this.changed = changed
        this.modifier = function
        this.extra1 = state
        this.flag = flag
        this.extra = text
        this.changed1 = changed1
    }

    /**
     * Layout for classId 0: the PaddingValues sits in extra1 and the three-argument content
     * function in extra.
     */
    constructor(
        function: Function0<*>,
        modifier: Modifier,
        flag: Boolean,
        values: PaddingValues,
        function1: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
    ) {
        this.classId = 0
        this.callback = function
        this.modifier = modifier
        this.flag = flag
        this.extra1 = values
        this.extra = function1
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Layout for classId 1: the AgentUiState is stored in modifier and the ProjectFileManager in
     * extra1.
     */
    constructor(
        flag: Boolean,
        state: AgentUiState,
        manager: ProjectFileManager,
        function: Function0<*>,
        function1: Function1<*, *>,
        changed: Int,
        changed1: Int,
    ) {
        this.classId = 1
        this.flag = flag
        this.modifier = state
        this.extra1 = manager
        this.callback = function
        this.extra = function1
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Layout shared by classIds 2 and 5. value must be a BackgroundRunExportConfig for 2 or a
     * NotificationExportConfig for 5, and the two Function1 arguments go to extra1 and extra in
     * that order.
     */
    constructor(
        flag: Boolean,
        value: Any?,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.flag = flag
        this.callback = value
        this.extra1 = function
        this.extra = function1
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * p1 is cast to Composer and p2 to Int, and both are appended after the captured values; the
     * target call's result is returned as is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> WtaSettingsKt.`$r8$lambda$U2H9q4CiHWyojDRo8ayMxWMdNmI`(
            callback as Function0<*>, modifier as Modifier, flag, extra1 as PaddingValues,
            extra as Function3<*, *, *, *>, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        1 -> PreviewSheetKt.`$r8$lambda$atRchivELyi4qiC7hAfJZZI4xrY`(
            flag, modifier as AgentUiState,
            extra1 as ProjectFileManager, callback as Function0<*>,
            extra as Function1<*, *>, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        2 -> BackgroundRunConfigCardKt.`$r8$lambda$y_kR7OGDgMELgYfsM69Ejmss2Wc`(
            flag, callback as BackgroundRunExportConfig, extra1 as Function1<*, *>,
            extra as Function1<*, *>, modifier as Modifier, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        3 -> CommonUIComponentsKt.`$r8$lambda$UGLKulpKBckY_pnB8mLJydLX2xs`(
            callback as Painter, extra1 as String, flag, extra as Function1<*, *>, modifier as Modifier,
            changed, changed1, p1 as Composer, p2 as Int,
        )
        4 -> CommonUIComponentsKt.`$r8$lambda$I231M9O7cmeT29kZI230ggcAJ7s`(
            callback as ImageVector, extra1 as String, flag,
            extra as Function1<*, *>, modifier as Modifier, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        5 -> NotificationConfigCardKt.`$r8$lambda$YS7J8WD5OChIRRNtqUl3jQ9buzo`(
            flag, callback as NotificationExportConfig, extra1 as Function1<*, *>,
            extra as Function1<*, *>, modifier as Modifier, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        6 -> CreateMediaAppScreenKt.`$r8$lambda$U5Wwu_dL0eIcBrRVX4TUQtWdifQ`(
            extra1 as ImageVector, extra as String, flag,
            callback as Function0<*>, modifier as Modifier, changed, changed1,
            p1 as Composer, p2 as Int,
        )
        else -> MultiWebShellModeKt.`$r8$lambda$nxIbquTzEels9rMYebA6qTayGHI`(
            callback as List<*>, changed, modifier as Function1<*, *>,
            extra1 as LazyListState, flag, extra as String,
            changed1, p1 as Composer, p2 as Int,
        )
    }
}
