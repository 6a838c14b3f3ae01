/*
 * Immutable pairing of a colour hex string with a display name.
 */
package com.brimevo.ui.components

data class PresetColor(val hex: String, val name: String)
