/*
 * Mutable schedule settings; scheduleValue and expDate are the only nullable fields, both
 * defaulting to null, and emailNotification defaults to "N".
 */
package com.ralnovel.efsmobileapp.rest.request

class ScheduleTransferRequest(
        var ppdHeaderId: Int = 0,
        var scheduleValue: String? = null,
        var scheduleType: String = "",
        var effDate: String = "",
        var transferType: String = "",
        var transferValue : Float = 0.0f,
        var expDate: String? = null,
        var emailNotification: String = "N"
)
