/*
 * A function object holding only a WebAppDao_Impl. Invoking it with a SQLiteConnection calls one
 * of three no-argument WebAppDao_Impl helpers picked by the selector: 0, 1, or any other value.
 */
package com.brimevo.data.dao

import androidx.sqlite.SQLiteConnection

class `WebAppDao_Impl$$ExternalSyntheticLambda2` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$1`: WebAppDao_Impl

    constructor(webAppDao: WebAppDao_Impl, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = webAppDao
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val webAppDao = this.`f$1`
        val connection = input as SQLiteConnection
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$7OK57JY4hrgzd5Sl7NNoY17pc_Q`(webAppDao, connection)
            1 -> WebAppDao_Impl.`$r8$lambda$rp6CDeXHwsj6RPMkOfSCPKSxZDo`(webAppDao, connection)
            else -> WebAppDao_Impl.`$r8$lambda$aJPeWggdYmuCyS2Zv2EbXN0mBFg`(webAppDao, connection)
        }
    }
}
