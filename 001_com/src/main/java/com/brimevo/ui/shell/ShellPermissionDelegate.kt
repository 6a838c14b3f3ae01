package com.brimevo.ui.shell

private const val KEY_PENDING_CAMERA_PHOTO = "wta_pending_camera_photo"
