package com.brimevo.core.apkbuilder

import java.io.File

/**
 * cachedUnsigned defaults to null; both fingerprints, the template id and the reason are required.
 */
internal data class IncrementalPlan(
    val mode: IncrementalBuildMode,
    val cachedUnsigned: File? = null,
    val identityFingerprint: String,
    val contentFingerprint: String,
    val shellTemplateId: String,
    val reason: String,
)
