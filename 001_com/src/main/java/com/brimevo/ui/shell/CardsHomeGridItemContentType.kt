package com.brimevo.ui.shell

// Maps a row index to the content type produced for that row.
class CardsHomeGridItemContentType :
    Function1<Any?, Any?> {
    @JvmField internal val contentType: Function1<Any?, Any?>
    @JvmField internal val items: List<*>

    /**
     * The content type comes from the row object itself. An index outside the items list throws
     * IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }

    override fun invoke(arg: Any?): Any? {
        // Any Number is accepted and truncated to Int, while null throws on the cast.
        return invoke((arg as Number).toInt())
    }

    constructor(function: Function1<Any?, Any?>, list: List<*>) {
        contentType = function
        items = list
    }
}
