/*
 * Stores the arguments for one of five composable calls and replays that call when invoked with a
 * Composer, with classId selecting the target. The constructors fill the same generic fields with
 * different roles: road, extra, description and onIgnore hold a string, modifier, list, map or
 * callback depending on classId, and invoke casts them back to match. Only classId 0 rebuilds its
 * flags from location; the other branches forward location and changed as received.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.data.model.GalleryConfig
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.screens.AboutScreenKt
import com.brimevo.ui.screens.CreateNodeJsAppScreenKt
import com.brimevo.ui.screens.PortManagerScreenKt

// compose-material3
class ScrimLambda2 : Function2<Composer, Int, Any?> {
    /**
     * Two constructors fix classId at 4 and 1, and the map constructor fixes it at 3. The string
     * constructor takes classId as a parameter, and branches 0 and 2 can only be reached through
     * it.
     */
    val classId: Int
    val road: Any?
    val img: Long
    val description: Any?
    val onIgnore: Any?
    val extra: Any?
    val location: Int

    constructor(service: ProcessPortScanner.RunningService, img: Long, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, location: Int) {
        this.classId = 4
        this.road = service
        this.img = img
        this.description = onFirst
        this.onIgnore = onSecond
        this.extra = onThird
        this.location = location
    }

    constructor(config: GalleryConfig, list: List<*>, img: Long, onAction: Function0<*>, onSelect: Function1<*, *>, location: Int) {
        this.classId = 1
        this.road = config
        this.extra = list
        this.img = img
        this.description = onAction
        this.onIgnore = onSelect
        this.location = location
    }

    constructor(road: String, extra: Any?, description: Any?, onIgnore: Any?, img: Long, location: Int, classId: Int) {
        this.classId = classId
        this.road = road
        this.extra = extra
        this.description = description
        this.onIgnore = onIgnore
        this.img = img
        this.location = location
    }

    /**
     * The map goes into extra and the key into road, matching the casts in branch 3.
     */
    constructor(map: Map<*, *>, key: String, onChange: Function1<*, *>, label: String, img: Long, location: Int) {
        this.classId = 3
        this.extra = map
        this.road = key
        this.description = onChange
        this.onIgnore = label
        this.img = img
        this.location = location
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        when (this.classId) {
            0 -> {
                // Branch 0 ignores changed. It sets the lowest bit of location before calling
                // updateChangedFlags, then returns Unit explicitly.
                val updatedFlags = Updater.updateChangedFlags(this.location or 1)
                ScrimKt.Scrim_yrwZFoE(this.road as String, this.extra as Modifier, this.description as Function0<*>, this.onIgnore as Function0<*>, this.img, composer, updatedFlags)
                return Unit
            }
            1 -> return GalleryPlayerScreenKt.playerScreenContent(this.road as GalleryConfig, this.extra as List<*>, this.img, this.description as Function0<*>, this.onIgnore as Function1<*, *>, this.location, composer, changed)
            2 -> return AboutScreenKt.infoTextContent(this.road as String, this.extra as String, this.description as String, this.onIgnore as TextStyle, this.img, this.location, composer, changed)
            3 -> return CreateNodeJsAppScreenKt.selectionRowContent(this.extra as Map<*, *>, this.road as String, this.description as Function1<*, *>, this.onIgnore as String, this.img, this.location, composer, changed)
            else -> return PortManagerScreenKt.runningServiceItemContent(this.road as ProcessPortScanner.RunningService, this.img, this.description as Function0<*>, this.onIgnore as Function0<*>, this.extra as Function0<*>, this.location, composer, changed)
        }
    }
}
