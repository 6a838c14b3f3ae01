/*
 * Five console message levels; declaration order sets each constant's ordinal.
 */
package com.brimevo.ui.codepreview

enum class ConsoleLevel {
    LOG, INFO, WARNING, ERROR, DEBUG
}
