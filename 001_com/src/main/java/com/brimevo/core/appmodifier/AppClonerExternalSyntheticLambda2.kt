package com.brimevo.core.appmodifier

// Single-value callback; the id picks which handler receives it
public class AppClonerExternalSyntheticLambda2(private val classId: Int) : (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        // Only id 0 reaches onCloneValue; any other id goes to onInstallValue.
        return when (classId) {
            0 -> AppCloner.onCloneValue(value)
            else -> AppClonerCloneAndInstall3.onInstallValue(value)
        }
    }
}
