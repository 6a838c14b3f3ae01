package com.brimevo.ui.shell

// Maps a row index to the key produced for that row.
class CardsHomeGridItemKey :
    Function1<Any?, Any?> {
    @JvmField internal val key: Function1<Any?, Any?>
    @JvmField internal val items: List<*>

    /**
     * The key comes from the row object, not the index. An index outside the items list throws
     * IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }

    override fun invoke(arg: Any?): Any? {
        // Any Number is accepted and truncated to Int, while null throws on the cast.
        return invoke((arg as Number).toInt())
    }

    constructor(function: Function1<Any?, Any?>, list: List<*>) {
        key = function
        items = list
    }
}
