package com.brimevo.ui.screens

// Gives every subscription item the same (null) content type.
object AdBlockSubscriptionItemNullKey : Function1<Any?, Void?> { override fun invoke(it: Any?): Void? = null }
