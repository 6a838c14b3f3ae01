/*
 * Holds one of two sets of captured arguments and, when Compose invokes it with a ColumnScope,
 * passes them on to the content function that matches classId. The chosen constructor fixes
 * classId, and the shared fields hold different types for each id, so invoke casts them back by
 * id. Changing what a constructor stores requires the same change to the casts in invoke.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.ui.components.backgroundRunConfigContent

/**
 * Column content lambda shared by the Python app screen (id 0) and the
 * background run config card (id 1); it captures its arguments and delegates
 * to the matching content function.
 */
class CreatePythonAppScreenLambda46 : (ColumnScope, Composer, Int) -> Any? {

    private val classId: Int
    private val longValue: Long
    /**
     * Holds the text for id 0 and the flag-change callback for id 1.
     */
    private val first: Any?
    private val flag: Boolean
    /**
     * Holds the item list for id 0 and the export config for id 1.
     */
    private val third: Any?
    private val callback: Function<*>

    constructor(longValue: Long, text: String, flag: Boolean, items: List<*>, onClick: Function0<*>) {
        this.classId = 0
        this.longValue = longValue
        this.first = text
        this.flag = flag
        this.third = items
        this.callback = onClick
    }

    constructor(
        flag: Boolean,
        onFlagChange: Function1<*, *>,
        longValue: Long,
        config: BackgroundRunExportConfig,
        onConfigChange: Function1<*, *>
    ) {
        this.classId = 1
        this.flag = flag
        this.first = onFlagChange
        this.longValue = longValue
        this.third = config
        this.callback = onConfigChange
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        when (classId) {
            // Any classId other than 0 goes to the background-run branch; the constructors only
            // ever set 0 or 1.
            0 -> pythonAppColumnContent(
                longValue, first as String, flag,
                third as List<*>, callback as Function0<*>,
                scope, composer, changed
            )
            else -> backgroundRunConfigContent(
                flag, first as Function1<*, *>, longValue,
                third as BackgroundRunExportConfig, callback as Function1<*, *>,
                scope, composer, changed
            )
        }
}
