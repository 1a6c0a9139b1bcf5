/*
 * Settings read by Gson for a dynamic PIN feature: an enabled flag, a level and the prompt texts.
 */
package com.ralnovel.efsmobileapp.rest.model

import com.google.gson.annotations.SerializedName

class DynamicPinData(@SerializedName("enabled") val enabled: Boolean,
                     @SerializedName("level") val level: String,
                     @SerializedName("prompt") val prompt: String,
                     @SerializedName("promptDesc") val promptDesc: String)
