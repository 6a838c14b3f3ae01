/*
 * Binds a FileEntry and an action callback into a no-argument function; classId 0 to 5 forward
 * them to openEntry, renameEntry, deleteEntry, shareEntry, compressEntry or extractEntry, and any
 * other value to showEntryDetails.
 */
package com.brimevo.ui.screens

class FileManagerScreenKtExternalSyntheticLambda14(val action: Function1<*, *>, val entry: FileEntry, val classId: Int) : Function0<Any?> {

    // classId picks which entry action is forwarded
    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> openEntry(this.action, this.entry)
            1 -> renameEntry(this.action, this.entry)
            2 -> deleteEntry(this.action, this.entry)
            3 -> shareEntry(this.action, this.entry)
            4 -> compressEntry(this.action, this.entry)
            5 -> extractEntry(this.action, this.entry)
            else -> showEntryDetails(this.action, this.entry)
        }
    }
}
