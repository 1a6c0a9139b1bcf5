/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide keeps its default settings.
 */
package com.ralnovel.efsmobileapp.utility.glide

import com.bumptech.glide.module.AppGlideModule

class CardControlGlideModule : AppGlideModule()
