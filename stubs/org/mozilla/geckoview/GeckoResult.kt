// Stand-in for GeckoView's GeckoResult (org.mozilla.geckoview), which no registry serves: a value or an
// error that arrives later. Only the members the app's engine code calls; listeners run when it completes.
package org.mozilla.geckoview

class GeckoResult<T> {
    fun interface Consumer<T> {
        fun accept(value: T)
    }

    private var done = false
    private var value: T? = null
    private var error: Throwable? = null
    private val listeners = mutableListOf<Pair<Consumer<T?>?, Consumer<Throwable?>?>>()

    @Synchronized
    fun complete(value: T) {
        check(!done) { "GeckoResult already completed" }
        this.value = value
        finish()
    }

    @Synchronized
    fun completeExceptionally(error: Throwable) {
        check(!done) { "GeckoResult already completed" }
        this.error = error
        finish()
    }

    private fun finish() {
        done = true
        listeners.forEach { deliver(it.first, it.second) }
        listeners.clear()
    }

    private fun deliver(onValue: Consumer<T?>?, onError: Consumer<Throwable?>?) {
        val e = error
        if (e == null) onValue?.accept(value) else onError?.accept(e)
    }

    /** [onValue] gets the value, [onError] the error, once the result completes. */
    @Synchronized
    fun accept(onValue: Consumer<T?>?, onError: Consumer<Throwable?>? = null) {
        if (done) deliver(onValue, onError) else listeners += onValue to onError
    }

    companion object {
        @JvmStatic
        fun <T> fromValue(value: T): GeckoResult<T> = GeckoResult<T>().apply { complete(value) }
    }
}
