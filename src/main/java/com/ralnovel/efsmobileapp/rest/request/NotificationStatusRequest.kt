package com.ralnovel.efsmobileapp.rest.request

/**
 * Only resourceId lacks a default, so every caller must pass it.
 */
class NotificationStatusRequest(
        /**
         * The source type for the notification subscription.
         */
        val sourceType: String = "NA",
        val cardUsesAlertPolicy: Boolean = false,
        val resourceId: String,
        /**
         * The alert policy id associated with the notification.
         */
        val policyId: String = "",
        )
