/*
 * Deletes the web_apps row whose id matches the entity. Room runs the SQL from createQuery, and
 * bind fills in its placeholder.
 */
package com.brimevo.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.brimevo.data.model.WebApp

class WebAppDeleteAdapter : EntityDeleteOrUpdateAdapter<WebApp>() {
    public override fun createQuery(): String {
        return "DELETE FROM `web_apps` WHERE `id` = ?"
    }

    public override fun bind(statement: SQLiteStatement, entity: WebApp) {
        // Index 1 is the only placeholder.
        statement.bindLong(1, entity.id)
    }
}
