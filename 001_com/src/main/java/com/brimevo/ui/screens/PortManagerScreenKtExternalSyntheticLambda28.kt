/*
 * Holds one object, one Long, one payload and an Int, and on invoke casts them for one of five
 * functions chosen by classId. The two constructors differ only in whether the payload is typed as
 * a String. The caller passes classId directly, so it must match the stored types: branches 2 and
 * 3 read the target as a Long or ImageVector and the payload as a String, while branch 0 reads
 * them as a report and a Function1.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.port.WtaAppPortDiscovery

// Shared holder for several two-argument composable lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda28 : Function2<Any?, Any?, Any?> {
    /**
     * Taken from the last constructor argument. Values 0 to 3 pick named branches, and any other
     * value, negative included, runs the remote-allocation branch.
     */
    val classId: Int
    val target: Any?
    val longValue: Long
    val payload: Any?
    val changed: Int

    constructor(obj: Any?, j: Long, obj2: Any?, i: Int, i2: Int) {
        this.classId = i2
        this.target = obj
        this.longValue = j
        this.payload = obj2
        // Forwarded as it is to branches 0, 2, 3 and 4; branch 1 first ORs 1 into it.
        this.changed = i
    }

    constructor(obj: Any?, str: String?, j: Long, i: Int, i2: Int) {
        this.classId = i2
        this.target = obj
        this.payload = str
        this.longValue = j
        this.changed = i
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val report = this.target as WtaAppPortDiscovery.WtaAppPortReport?
                val function = this.payload as Function1<*, *>?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return PortManagerScreenKt.appPortReportContent(report, this.longValue, function, this.changed,
                    composer, intValue)
            }
            1 -> {
                val modifier = this.target as Modifier?
                val list = this.payload as List<*>?
                val composer = p1 as Composer?
                val updateChangedFlags = Updater.updateChangedFlags(this.changed or 1)
                // The OR sets the lowest bit, so changed 6 becomes 7 before updateChangedFlags. p2
                // is ignored in this branch, and Unit is returned because LoadingIndicator's
                // result is not passed back.
                CardKt.LoadingIndicator_3IgeMak(modifier, this.longValue, list, composer, updateChangedFlags)
                return Unit
            }
            2 -> {
                val l = this.target as Long?
                val s = this.payload as String?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return CreateMediaAppScreenKt.mediaInfoRowContent(l, s, this.longValue, this.changed, composer,
                    intValue)
            }
            3 -> {
                val vector = this.target as ImageVector?
                val s = this.payload as String?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return CreateNodeJsAppScreenKt.iconLabelContent(vector, s, this.longValue, this.changed, composer,
                    intValue)
            }
            else -> {
                val allocation = this.target as WtaAppPortDiscovery.RemoteAllocation?
                val function = this.payload as Function0<*>?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                return PortManagerScreenKt.remoteAllocationContent(allocation, this.longValue, function, this.changed,
                    composer, intValue)
            }
        }
    }
}
