package com.brimevo.data

import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.ExportPermissionCatalog
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.withExportGrant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ExportPermissionCatalogTest {
    @Test
    fun grantingAPermissionWithItsOwnFieldSetsTheFieldWithoutAnExplicitRecord() {
        val granted = ApkRuntimePermissions().withExportGrant("POST_NOTIFICATIONS", true)
        assertTrue(granted.notifications)
        assertNull(granted.grants)

        val withCamera = granted.withExportGrant("CAMERA", true)
        val manifest = ExportPermissionCatalog.manifestPermissions("app.test", withCamera, PermissionFeatureDefaults(network = true), false)
        assertEquals(
            listOf("app.test.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"),
            manifest.take(3)
        )
        assertTrue("android.permission.CAMERA" in manifest && "android.permission.POST_NOTIFICATIONS" in manifest)
    }
}
