package com.brimevo.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one shared [Gson]: Room's type converters store the WebApp config columns with it, and config
 * JSON (templates, backups, session files) is read and written with it, so every place agrees on the
 * same field names and on null handling.
 */
object GsonProvider {
    /**
     * Thread-safe. A config class whose fields all have defaults gets a no-argument constructor, so
     * a field missing from older JSON reads back as its declared default.
     */
    val gson: Gson = GsonBuilder().create()
}
