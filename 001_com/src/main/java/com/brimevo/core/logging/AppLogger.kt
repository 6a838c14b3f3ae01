package com.brimevo.core.logging

import android.util.Log

/**
 * The app's log calls, by level, with the tag first. They go to Logcat; a throwable is printed with
 * its stack trace after the message. An exported app logs only when its build turned logging on
 * ([enabled], set by the shell from `loggingEnabled`).
 */
object AppLogger {
    @Volatile
    var enabled: Boolean = true

    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        if (enabled) Log.i(tag, message)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled) Log.w(tag, message, throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled) Log.e(tag, message, throwable)
    }
}
