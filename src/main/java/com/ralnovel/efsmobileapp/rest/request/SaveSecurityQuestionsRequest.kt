/*
 * Holds three quest and ans pairs, all var so they can be filled after construction; @Parcelize
 * generates the Parcelable code.
 */
package com.ralnovel.efsmobileapp.rest.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSecurityQuestionsRequest(
        var quest1: Int = 0,
        var ans1: String = "",
        var quest2: Int = 0,
        var ans2: String = "",
        var quest3: Int = 0,
        var ans3: String = ""
) : Parcelable
