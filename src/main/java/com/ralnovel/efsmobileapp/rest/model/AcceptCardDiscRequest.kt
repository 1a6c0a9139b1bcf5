/*
 * Carries a card discount id and type, plus a default source tag.
 */
package com.ralnovel.efsmobileapp.rest.model

class AcceptCardDiscRequest(
        val id : Int,
        val discType : String,
        val from : String = "EFS_CardControl-android"
)
