/*
 * A column content lambda shared by two cards, chosen by kind: a section card with icon, title and
 * two texts, or a notification export config body. The fields hold different types for each kind,
 * and invoke casts them back in the places each constructor put them. The primary constructor is
 * private, so only the two constructors below fill the slots.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.ui.components.notificationConfigLambda

class SectionCardContent private constructor(
    val kind: Int,
    val callback: Function<*>,
    val title: String,
    val color: Long,
    val iconOrState: Any,
    val textOrConfig: Any,
    val textOrListener: Any,
    val flag: Boolean
) : (ColumnScope, Composer, Int) -> Any? {
    /**
     * Sets kind 0; the icon goes into iconOrState, the subtitle into textOrConfig, the description
     * into textOrListener and enabled into flag.
     */
    constructor(
        content: Function3<*, *, *, *>,
        title: String,
        color: Long,
        icon: ImageVector,
        subtitle: String,
        description: String,
        enabled: Boolean
    ) : this(0, content, title, color, icon, subtitle, description, enabled)

    /**
     * Sets kind 1; the expanded state goes into iconOrState, the config into textOrConfig, the
     * config listener into textOrListener and the enabled callback into callback.
     */
    constructor(
        enabled: Boolean,
        onEnabledChange: Function1<*, *>,
        color: Long,
        title: String,
        config: NotificationExportConfig,
        onConfigChange: Function1<*, *>,
        expanded: MutableState<*>
    ) : this(1, onEnabledChange, title, color, expanded, config, onConfigChange, enabled)

    // kind 0 renders a browser kernel section card, any other kind the notification config card body
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? = when (kind) {
        // The casts in each branch mirror one constructor's slot layout, so any change to a
        // constructor's argument order must be repeated here.
        0 -> iconSectionBody(
            callback as Function3<*, *, *, *>,
            title,
            color,
            iconOrState as ImageVector,
            textOrConfig as String,
            textOrListener as String,
            flag,
            scope,
            composer,
            changed
        )
        else -> notificationConfigLambda(
            flag,
            callback as Function1<*, *>,
            color,
            title,
            textOrConfig as NotificationExportConfig,
            textOrListener as Function1<*, *>,
            iconOrState as MutableState<*>,
            scope,
            composer,
            changed
        )
    }
}
