package com.brimevo.core.appmodifier

// Progress callback; the id picks which AppCloner handler receives it
public class AppClonerExternalSyntheticLambda1(private val classId: Int) : (Int, String) -> Any? {
    override fun invoke(progress: Int, text: String): Any? {
        // Only id 0 routes to clone progress; every other id goes to export.
        return when (classId) {
            0 -> AppCloner.onCloneProgress(progress, text)
            else -> AppCloner.onExportProgress(progress, text)
        }
    }
}
