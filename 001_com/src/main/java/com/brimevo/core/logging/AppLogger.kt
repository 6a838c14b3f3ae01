package com.brimevo.core.logging

import android.util.Log

/**
 * The app's log calls, by level, with the tag first. They go to Logcat; a throwable is printed with
 * its stack trace after the message.
 */
object AppLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
