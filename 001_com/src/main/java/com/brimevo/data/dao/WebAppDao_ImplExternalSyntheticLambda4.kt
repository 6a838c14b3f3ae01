/*
 * A function object holding a Long and two objects, where each of its three constructors fixes the
 * selector. Selector 0 holds an id, a WebAppDao_Impl and an AppType and runs a DAO helper on a
 * connection. Selector 1 holds a list, a Long and a two-argument function and runs a screen helper
 * inside a LazyListScope. Selector 2 holds a Context, an AnnouncementManager and a Long and runs a
 * web-view helper with a Boolean input. The Long field is shared by all three and is passed as the
 * same value in every branch.
 */
package com.brimevo.data.dao

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.SQLiteConnection
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.AppType
import com.brimevo.ui.screens.`$r8$lambda$fJj5tb7jfsS3Ffgj1AOSuwdDyko`
import com.brimevo.ui.webview.`$r8$lambda$MM2938P_DXEGUaPdFug6TjsDzuE`

class `WebAppDao_Impl$$ExternalSyntheticLambda4` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$1`: Long

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$3`: Any?

    constructor(id: Long, webAppDao: WebAppDao_Impl, appType: AppType) {
        // Selector 0 pairs with the DAO helper, so invoke casts its argument to SQLiteConnection.
        this.`$r8$classId` = 0
        this.`f$1` = id
        this.`f$2` = webAppDao
        this.`f$3` = appType
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val value = this.`f$1`
        val secondTarget = this.`f$3`
        val firstTarget = this.`f$2`
        // Each branch casts the two object fields back to the types its constructor stored them
        // as.
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$SRc8_7JWMVBR9ThzBI5u8aaCyFA`(
                value, firstTarget as WebAppDao_Impl, secondTarget as AppType, input as SQLiteConnection
            )
            1 -> `$r8$lambda$fJj5tb7jfsS3Ffgj1AOSuwdDyko`(
                firstTarget as List<*>, value, secondTarget as Function2<*, *, *>, input as LazyListScope
            )
            else -> `$r8$lambda$MM2938P_DXEGUaPdFug6TjsDzuE`(
                firstTarget as Context, secondTarget as AnnouncementManager, value, input as Boolean
            )
        }
    }

    constructor(context: Context, announcementManager: AnnouncementManager, value: Long) {
        // Selector 2 makes invoke expect a Boolean argument.
        this.`$r8$classId` = 2
        this.`f$2` = context
        this.`f$3` = announcementManager
        this.`f$1` = value
    }

    constructor(list: List<*>, value: Long, function: Function2<*, *, *>) {
        // Selector 1 makes invoke expect a LazyListScope argument.
        this.`$r8$classId` = 1
        this.`f$2` = list
        this.`f$1` = value
        this.`f$3` = function
    }
}
