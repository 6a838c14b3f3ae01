/*
 * Decides, for each entry of an exported APK, whether an asset is stripped and whether a native
 * library is kept, based on app-type and engine-type strings. editorOnlyAsset returns true to
 * strip, but requiredNativeLib returns true to keep, so the two have opposite meanings. Each when
 * checks its branches in order, and the first match wins. An unmatched name falls to else, which
 * keeps the entry in both functions.
 */
package com.brimevo.core.apkbuilder

/**
 * 导出制品过滤
 *
 * 判断导出 APK 时哪些 asset / native lib 条目需要裁剪或保留。
 */

/** 导出 APK 时需裁剪的编辑器专属 asset；返回 true 表示裁剪。 */
fun editorOnlyAsset(
    entryName: String,
    appType: String,
    engineType: String,
    browserDisguiseEnabled: Boolean = true,
): Boolean = when {
    // 模板 / 扩展 / omni.ja 始终裁剪，运行时资源按应用类型裁剪
    entryName.startsWith("assets/template/") -> true
    entryName.startsWith("assets/sample_projects/") -> true
    entryName.startsWith("assets/extensions/") -> true
    entryName == "assets/omni.ja" -> true
    // The router is kept only for the listed types: "PHP_APP" gives false and keeps it, while
    // "GO_APP" gives true and strips it.
    entryName == "assets/php_router_server.php" -> appType !in setOf("WORDPRESS", "PHP_APP")
    entryName.startsWith("assets/python_runtime/") -> appType != "PYTHON_APP"
    entryName.startsWith("assets/go_runtime/") -> appType != "GO_APP"
    entryName.startsWith("assets/help/") -> true
    entryName.startsWith("assets/schemas/") -> true
    entryName == "assets/default_config.json" -> true
    // 前端工具仅 FRONTEND 应用类型使用
    entryName.startsWith("assets/frontend_tools/") -> appType != "FRONTEND"
    entryName.startsWith("assets/nodejs_runtime/") -> appType != "NODEJS_APP"
    // Web extensions are kept only when engineType is exactly "GECKOVIEW", because the string
    // comparison is case-sensitive.
    entryName.startsWith("assets/web_extensions/") -> engineType != "GECKOVIEW"
    // The rule applies only to entries under res/ that end in ".js". With the default
    // browserDisguiseEnabled = true they are kept, and with false they are stripped.
    entryName.startsWith("res/") && entryName.endsWith(".js") -> !browserDisguiseEnabled
    else -> false
}

/** 判断 native lib 是否随导出 APK 保留；部分库按应用类型保留。 */
fun requiredNativeLib(libName: String, appType: String): Boolean = when (libName) {
    "libperf_engine.so" -> false
    "libphp.so" -> appType in setOf("WORDPRESS", "PHP_APP")
    "libnode.so", "libnode_launcher.so", "libnode_bridge.so" -> appType == "NODEJS_APP"
    "libgo_exec_loader.so" -> appType == "GO_APP"
    "libpython3.so", "libmusl-linker.so" -> appType == "PYTHON_APP"
    "libbrowser_kernel.so" -> false
    // 以下库不随导出 APK 保留
    "libcrashhelper.so", "libgkcodecs.so", "libminidump_analyzer.so",
    "libnss3.so", "libfreebl3.so", "libsoftokn3.so", "liblgpllibs.so",
    "libplugin-container.so" -> false
    else -> true
}
