package com.ralnovel.efsmobileapp.utility.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for image loads, in place of the class Glide's annotation processor would generate
 * for CardControlGlideModule; it hands out the plain RequestManager.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
