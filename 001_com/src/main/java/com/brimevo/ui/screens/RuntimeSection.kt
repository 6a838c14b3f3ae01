/*
 * The two groups, runtimes and plugins, that each RuntimeEntry is placed in.
 */
package com.brimevo.ui.screens

internal enum class RuntimeSection {
    RUNTIME, PLUGIN
}
