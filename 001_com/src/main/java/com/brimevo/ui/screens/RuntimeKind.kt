/*
 * Identifies which of six runtimes a list entry and its ready flag belong to.
 */
package com.brimevo.ui.screens

internal enum class RuntimeKind {
    PHP, WORDPRESS, SQLITE, NODE, PYTHON, GO
}
