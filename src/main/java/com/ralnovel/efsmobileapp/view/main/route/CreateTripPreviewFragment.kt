package com.ralnovel.efsmobileapp.view.main.route

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

/**
 * One module-wide instance. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var updateSearchSettingsResultLauncher: ActivityResultLauncher<Intent>
