/*
 * Holds three saved security question ids, each paired with its answer string.
 */
package com.ralnovel.efsmobileapp.rest.response

class SavedSecurityQuestionResponse(val quest1: Int, val ans1: String, val quest2: Int, val ans2: String, val quest3: Int, val ans3: String)
