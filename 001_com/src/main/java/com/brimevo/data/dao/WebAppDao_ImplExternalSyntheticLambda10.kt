/*
 * A function object holding a WebAppDao_Impl and one WebApp. Invoking it with a SQLiteConnection
 * runs one of three WebAppDao_Impl helpers on that row, chosen by the selector.
 */
package com.brimevo.data.dao

import androidx.sqlite.SQLiteConnection
import com.brimevo.data.model.WebApp

class `WebAppDao_Impl$$ExternalSyntheticLambda10` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$0`: WebAppDao_Impl

    @JvmField
    val `f$1`: WebApp

    constructor(webAppDao: WebAppDao_Impl, webApp: WebApp, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = webAppDao
        this.`f$1` = webApp
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val webApp = this.`f$1`
        val webAppDao = this.`f$0`
        val connection = input as SQLiteConnection
        // Selectors 0 and 1 map to their own helpers, and every other value uses the last helper.
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$ix_0Gsa9cex_TZB7nBPNs2d29io`(webAppDao, webApp, connection)
            1 -> WebAppDao_Impl.`$r8$lambda$1cdRAu_chvxSTppKl8cJZtg6KtA`(webAppDao, webApp, connection)
            else -> WebAppDao_Impl.`$r8$lambda$G553n_RwI9lIBSdEul1mse8IXCU`(webAppDao, webApp, connection)
        }
    }
}
