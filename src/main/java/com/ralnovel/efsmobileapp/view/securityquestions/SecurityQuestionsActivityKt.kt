/*
 * Holds a string constant shared at package level.
 */
@file:JvmName("SecurityQuestionsActivityKt")

package com.ralnovel.efsmobileapp.view.securityquestions

const val REQUEST = "Request"
