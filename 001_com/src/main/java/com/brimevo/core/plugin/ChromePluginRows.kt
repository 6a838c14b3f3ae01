package com.brimevo.core.plugin

import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionModule

/**
 * Needs whitespace before the bracket: "Foo [2]" becomes "Foo", while "Foo[2]" is left as is.
 */
private val CONTENT_SCRIPT_SUFFIX = Regex("""\s\[\d+]$""")

fun stripChromeContentScriptSuffix(name: String): String =
    name.replace(CONTENT_SCRIPT_SUFFIX, "")

/** Translate the match rules of a Chrome manifest into de-duplicated [PluginMatchRule]s. */
fun chromeMatchRulesFromManifest(manifestJson: String): List<PluginMatchRule> {
    return ChromeExtensionParser.extractMatchRules(manifestJson).map { rule ->
        PluginMatchRule(
            pattern = rule.pattern,
            exclude = rule.exclude,
            isRegex = rule.isRegex,
        )
    }.distinct()
}

private fun nameOf(module: ExtensionModule) = module.name
private fun descriptionOf(module: ExtensionModule) = module.description
private fun iconOf(module: ExtensionModule) = module.icon
private fun manifestJsonOf(module: ExtensionModule) = module.manifestJson
private fun backgroundScriptOf(module: ExtensionModule) = module.backgroundScript
private fun popupPathOf(module: ExtensionModule) = module.popupPath
private fun optionsPagePathOf(module: ExtensionModule) = module.optionsPagePath
private fun worldOf(module: ExtensionModule) = module.world

private fun pickFirstNonBlank(
    extensions: List<ExtensionModule>,
    select: (ExtensionModule) -> String?,
): String {
    for (extension in extensions) {
        val value = select(extension)
        if (!value.isNullOrBlank()) return value
    }
    // Every candidate was null or blank.
    return ""
}

/**
 * Merge one or more [ExtensionModule] rows sharing a [ExtensionModule.chromeExtId]
 * into a single listing [Plugin]. Returns `null` when no module in [modules]
 * has a chromeExtId.
 */
fun chromePluginFromModules(modules: List<ExtensionModule>): Plugin? {
    val eligible = modules.filter { it.chromeExtId.isNotBlank() }
    if (eligible.isEmpty()) return null
    val first = eligible.first()

    // Blank fields fall back to defaults; createdAt is the earliest positive value, and maxOf
    // cannot throw because eligible is non-empty.
    return Plugin(
        id = first.id.ifBlank { first.chromeExtId },
        kind = PluginKind.CHROME_EXTENSION,
        name = stripChromeContentScriptSuffix(
            pickFirstNonBlank(eligible, ::nameOf).ifBlank { first.name },
        ),
        description = pickFirstNonBlank(eligible, ::descriptionOf),
        icon = pickFirstNonBlank(eligible, ::iconOf).ifBlank { "extension" },
        versionName = eligible.firstNotNullOfOrNull { it.version.name.takeIf { n -> n.isNotBlank() } } ?: "1.0.0",
        authorName = eligible.firstNotNullOfOrNull { it.author?.name?.takeIf { n -> n.isNotBlank() } }.orEmpty(),
        matches = eligible.flatMap { ext -> ext.urlMatches.map { PluginMatchRule(it.pattern, it.exclude, it.isRegex) } }.distinct(),
        enabledByDefault = true,
        chromeExtId = first.chromeExtId,
        manifestJson = pickFirstNonBlank(eligible, ::manifestJsonOf),
        backgroundScript = pickFirstNonBlank(eligible, ::backgroundScriptOf),
        popupPath = pickFirstNonBlank(eligible, ::popupPathOf),
        optionsPagePath = pickFirstNonBlank(eligible, ::optionsPagePathOf),
        world = pickFirstNonBlank(eligible, ::worldOf).ifBlank { "ISOLATED" },
        createdAt = eligible.mapNotNull { it.createdAt.takeIf { n -> n > 0L } }.minOrNull() ?: first.createdAt,
        updatedAt = eligible.maxOf { it.updatedAt },
    )
}

/**
 * Returns [hold] while it should keep overriding [shownIds], or `null` once the
 * hold is released.
 */
fun releasePluginOrderHold(
    hold: List<String>?,
    shownIds: List<String>,
    dragging: Boolean,
): List<String>? =
    when {
        hold == null -> null
        // While dragging, the hold is kept even when the shown ids differ from it.
        dragging -> hold
        // Once the shown order already equals the hold, the override is no longer needed.
        shownIds == hold -> null
        // A different id set means rows were added or removed, so the held order no longer
        // applies.
        shownIds.toSet() != hold.toSet() -> null
        else -> hold
    }

/**
 * Rebuild the working [Plugin] list: keep store row snapshots, apply the local
 * [working] order while [holdWorkingOrder] is true, and put store rows missing
 * from [working] in front.
 */
fun syncPluginWorkingCopy(
    working: List<Plugin>,
    fromStore: List<Plugin>,
    holdWorkingOrder: Boolean,
): List<Plugin> {
    if (!holdWorkingOrder) return fromStore
    val storeById = fromStore.associateBy { it.id }
    val reordered = working.mapNotNull { storeById[it.id] }
    // Fast path: every working id is still in the store and the counts match, so only the order
    // differs and nothing needs adding.
    if (reordered.size == working.size && reordered.size == fromStore.size) return reordered
    val orderedIds = reordered.map { it.id }.toSet()
    val extras = fromStore.filter { it.id !in orderedIds }
    // Store rows unknown to the working list go in front; working rows gone from the store were
    // already dropped by mapNotNull.
    return extras + reordered
}

/**
 * Collapse duplicate Chrome-extension rows.
 *
 * The first row for each [Plugin.chromeExtId] (in input order) survives with its
 * `" [n]"` content-script-count suffix stripped from the name. Any later row with
 * the same [Plugin.chromeExtId] is merged into the survivor (filling its blank
 * fields) and dropped, and its id is aliased to the survivor's id.
 *
 * Plugins of another kind or without a chromeExtId pass through untouched.
 *
 * Entries of [existingAliases] are carried forward; targets that were just merged
 * away are re-anchored to the surviving row id.
 */
fun collapseChromePlugins(
    plugins: List<Plugin>,
    existingAliases: Map<String, String> = emptyMap(),
): ChromePluginCollapse {
    // chromeExtId → index in the output list of the surviving row.
    val canonicalIndexByExtId = LinkedHashMap<String, Int>()
    val result = ArrayList<Plugin>(plugins.size)
    val rawAliases = LinkedHashMap<String, String>() // merged dup id → survivor id
    var changed = false

    for (plugin in plugins) {
        val extId = plugin.chromeExtId
        if (plugin.kind != PluginKind.CHROME_EXTENSION || extId.isBlank()) {
            result += plugin
            continue
        }
        val idx = canonicalIndexByExtId[extId]
        if (idx == null) {
            val cleanedName = stripChromeContentScriptSuffix(plugin.name)
            val canonical = if (cleanedName == plugin.name) plugin else plugin.copy(name = cleanedName)
            if (canonical != plugin) changed = true
            // The current size is the index the canonical row is about to take.
            canonicalIndexByExtId[extId] = result.size
            result += canonical
        } else {
            val merged = mergeChromeFields(result[idx], plugin)
            if (merged != result[idx]) result[idx] = merged
            // A duplicate sharing the survivor's id gets no alias, because a self-alias would be
            // dropped later anyway.
            if (plugin.id != merged.id) rawAliases[plugin.id] = merged.id
            // Set even when the merge filled nothing, since a row was dropped from the output.
            changed = true
        }
    }

    val finalAliases = LinkedHashMap<String, String>()
    // Carry forward existing alias entries, re-anchoring targets that were just
    // merged away; blank keys, newly merged keys and self-aliases are dropped.
    for ((rawId, visibleId) in existingAliases) {
        // Ids merged in this pass are skipped here, so their fresh mapping to the survivor wins
        // over any older target.
        if (rawId.isBlank() || rawId in rawAliases) continue
        // Re-anchor through one hop: if an existing entry maps "a" → "b" and "b" was just merged
        // into "c", the entry becomes "a" → "c".
        val reanchored = rawAliases[visibleId] ?: visibleId
        if (rawId == reanchored || reanchored.isBlank()) continue
        finalAliases[rawId] = reanchored
    }
    // Newly merged ids point at their surviving row.
    for ((rawId, visibleId) in rawAliases) {
        if (rawId.isBlank() || rawId == visibleId) continue
        finalAliases[rawId] = visibleId
    }

    // Map equality ignores entry order, so only added, removed or retargeted entries count as a
    // change.
    if (finalAliases != existingAliases) changed = true
    return ChromePluginCollapse(result, finalAliases, changed)
}

/**
 * Non-blank fields of keep always win; id, name, kind, chromeExtId and matchRules come from keep
 * only. For createdAt, keep 0 and extra 500 give 500, and both 0 keep 0.
 */
private fun mergeChromeFields(keep: Plugin, extra: Plugin): Plugin = keep.copy(
    description = keep.description.ifBlank { extra.description },
    icon = keep.icon.ifBlank { extra.icon }.ifBlank { "extension" },
    versionName = keep.versionName.ifBlank { extra.versionName },
    authorName = keep.authorName.ifBlank { extra.authorName },
    manifestJson = keep.manifestJson.ifBlank { extra.manifestJson },
    backgroundScript = keep.backgroundScript.ifBlank { extra.backgroundScript },
    popupPath = keep.popupPath.ifBlank { extra.popupPath },
    optionsPagePath = keep.optionsPagePath.ifBlank { extra.optionsPagePath },
    world = keep.world.ifBlank { extra.world }.ifBlank { "ISOLATED" },
    createdAt = listOf(keep.createdAt, extra.createdAt)
        .filter { it > 0L }
        .minOrNull() ?: keep.createdAt,
    updatedAt = maxOf(keep.updatedAt, extra.updatedAt),
)
