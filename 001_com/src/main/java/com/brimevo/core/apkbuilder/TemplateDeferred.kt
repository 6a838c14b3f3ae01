/*
 * Delegates template lookup or creation for the given config to getOrCreateTemplate.
 */
package com.brimevo.core.apkbuilder

internal suspend fun ApkBuilder.templateDeferred(config: ApkConfig) =
    getOrCreateTemplate(config)
