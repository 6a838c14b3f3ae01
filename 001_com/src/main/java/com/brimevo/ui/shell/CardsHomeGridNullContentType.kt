package com.brimevo.ui.shell

// Default content type for the grid rows: always null.
class CardsHomeGridNullContentType :
    Function1<Any?, Void?> {

    /**
     * A null content type puts every row into the same reuse pool.
     */
    override fun invoke(arg: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = CardsHomeGridNullContentType()
    }
}
