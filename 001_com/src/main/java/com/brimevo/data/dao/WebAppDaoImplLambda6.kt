package com.brimevo.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * Connection callback shared by two WebAppDao_Impl queries that take an app id;
 * [kind] selects which query runs.
 */
class WebAppDaoImplLambda6(
    @JvmField val id: Long,
    @JvmField val dao: WebAppDao_Impl,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val connection = obj as SQLiteConnection
        // Kind 0 runs the URL-by-id query; every other value, not only 1, runs getById.
        return when (kind) {
            0 -> WebAppDao_Impl.`getUrlById$lambda$6`(id, dao, connection)
            else -> WebAppDao_Impl.`getById$lambda$5`(id, dao, connection)
        }
    }
}
