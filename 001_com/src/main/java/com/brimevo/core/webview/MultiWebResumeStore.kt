package com.brimevo.core.webview

import android.content.Context

/**
 * 多网页应用回到上次的样子：每个应用（[key]）最后选中的站点与收藏的站点，存在 SharedPreferences。
 */
class MultiWebResumeStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("multi_web_resume", Context.MODE_PRIVATE)

    fun selectedSiteId(key: String): String? = prefs.getString("selected_$key", null)

    /** 记下选中的站点；null 清掉记录 */
    fun persistSelectedSiteId(key: String, siteId: String?) {
        prefs.edit().apply { if (siteId == null) remove("selected_$key") else putString("selected_$key", siteId) }.apply()
    }

    fun savedSiteIds(key: String): Set<String> = prefs.getStringSet("saved_$key", null)?.toSet().orEmpty()

    fun persistSavedSiteIds(key: String, siteIds: Set<String>) {
        prefs.edit().putStringSet("saved_$key", siteIds).apply()
    }
}
