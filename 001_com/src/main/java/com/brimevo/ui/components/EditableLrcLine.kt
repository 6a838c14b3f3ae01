package com.brimevo.ui.components

/** Editable LRC line during editing */
data class EditableLrcLine(val startTime: Long, val text: String)
