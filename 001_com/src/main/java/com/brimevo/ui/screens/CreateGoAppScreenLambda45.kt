/*
 * Packages two strings, an Int and a Long as a two-argument composable function, so one class can
 * stand in for content lambdas of several create-app screens and the permission config screen.
 * invoke casts its arguments to Composer and Int. It forwards them after the four stored values,
 * always in the order text, value, value3, value2, to the helper picked by classId. Every branch
 * passes the same argument list; only the target helper differs.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

// Shared composable class; classId selects which screen lambda is invoked.
class CreateGoAppScreenLambda45 : Function2<Any?, Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val text: String
    @JvmField val value3: String
    @JvmField val value2: Int
    @JvmField val value: Long

    /**
     * Always selects branch 0, the first CreateGoAppScreenKt helper; here the Int comes first in
     * the parameter list.
     */
    constructor(value2: Int, text: String, value3: String, value: Long) {
        this.classId = 0
        this.text = text
        this.value3 = value3
        this.value2 = value2
        this.value = value
    }

    /**
     * The two five-argument constructors differ only in where value and value3 sit in the
     * parameter list; both store the same fields and take classId from the caller.
     */
    constructor(text: String, value: Long, value3: String, value2: Int, classId: Int) {
        this.classId = classId
        this.text = text
        this.value = value
        this.value3 = value3
        this.value2 = value2
    }

    constructor(text: String, value3: String, value: Long, value2: Int, classId: Int) {
        this.classId = classId
        this.text = text
        this.value3 = value3
        this.value = value
        this.value2 = value2
    }

    /**
     * Branch numbers above 4, and negative ones, all reach the PermissionConfigScreenKt helper.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreateGoAppScreenKt.`$r8$lambda$39vn128HxJiNp92pbCzsJe8Qke4`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
            1 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreateGoAppScreenKt.`$r8$lambda$NtKFE7xtKPXCI0LIppYwxLgnyR0`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
            2 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreateOfflinePackScreenKt.`$r8$lambda$ixD0TRZjaqMTbvMzdl73DAMmcDw`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
            3 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreatePhpAppScreenKt.`$r8$lambda$eNJdeLWgl5M5_yJhhijCS9aldiU`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
            4 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                CreatePythonAppScreenKt.`$r8$lambda$nxRFCA83jrB_dIUW_UEEY0GsuyA`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
            else -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                PermissionConfigScreenKt.`$r8$lambda$nBUulW6yeEVwljWj8zvMxHasyaA`(this.text, this.value, this.value3, this.value2, composer, intValue)
            }
        }
    }
}
