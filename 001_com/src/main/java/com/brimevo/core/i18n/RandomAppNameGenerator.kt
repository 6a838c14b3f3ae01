/*
 * Builds a random app name from one adjective and one noun, picking Chinese or English word lists
 * through tr.
 */
package com.brimevo.core.i18n

/**
 * 随机应用名称：一个形容词加一个名词，按当前界面语言组词。
 */
object RandomAppNameGenerator {
    private val adjectivesZh = listOf("闪耀", "安静", "轻快", "星光", "晴朗", "温柔", "奇妙", "灵动", "清新", "勇敢")
    private val nounsZh = listOf("小站", "书屋", "花园", "工坊", "港湾", "云朵", "灯塔", "口袋", "森林", "星球")
    private val adjectivesEn = listOf("Bright", "Quiet", "Swift", "Starry", "Sunny", "Gentle", "Curious", "Lively", "Fresh", "Brave")
    private val nounsEn = listOf("Corner", "Library", "Garden", "Workshop", "Harbor", "Cloud", "Lighthouse", "Pocket", "Forest", "Planet")

    /**
     * Both pairs are drawn before tr chooses; Chinese words join with no space, e.g. 星光灯塔, while
     * English gets one, e.g. Quiet Harbor.
     */
    fun generate(): String =
        tr(adjectivesZh.random() + nounsZh.random(), adjectivesEn.random() + " " + nounsEn.random())
}
