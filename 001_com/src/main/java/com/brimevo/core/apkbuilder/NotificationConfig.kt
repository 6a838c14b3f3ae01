/*
 * Holds notification settings as one immutable value whose fields all have defaults.
 */
package com.brimevo.core.apkbuilder

/**
 * Fields fall into poll, ws, register and fcm groups beside a string type; polling defaults to GET
 * every 15 minutes.
 */
data class NotificationConfig(
    val type: String = "none",
    val pollUrl: String = "",
    val pollIntervalMinutes: Int = 15,
    val pollMethod: String = "GET",
    val pollHeaders: String = "",
    val clickUrl: String = "",
    val wsUrl: String = "",
    val wsHeaders: String = "",
    val registerUrl: String = "",
    val registerHeaders: String = "",
    val authToken: String = "",
    val fcmProjectId: String = "",
    val fcmApplicationId: String = "",
    val fcmApiKey: String = "",
    val fcmSenderId: String = "",
    val fcmGoogleServicesJson: String = ""
)
