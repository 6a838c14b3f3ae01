/*
 * A function object holding a WebAppDao_Impl and a list. On invoke it casts its argument to
 * SQLiteConnection and passes all three to one of three WebAppDao_Impl helpers chosen by the
 * stored selector.
 */
package com.brimevo.data.dao

import androidx.sqlite.SQLiteConnection

class `WebAppDao_Impl$$ExternalSyntheticLambda1` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$0`: WebAppDao_Impl

    @JvmField
    val `f$1`: List<*>

    constructor(webAppDao: WebAppDao_Impl, list: List<*>, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = webAppDao
        this.`f$1` = list
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val list = this.`f$1`
        val webAppDao = this.`f$0`
        val connection = input as SQLiteConnection
        // Selector 0 and selector 1 each have their own helper, and any other value falls to the
        // third.
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$fidZRCbvTgnzKSupP8yY24CcOu4`(webAppDao, list, connection)
            1 -> WebAppDao_Impl.`$r8$lambda$uatyodU1Ctu1tIDftOlUBWPUVew`(webAppDao, list, connection)
            else -> WebAppDao_Impl.`$r8$lambda$DQAvUTxaIoiyuM_Qnsp1zBQvS0E`(webAppDao, list, connection)
        }
    }
}
