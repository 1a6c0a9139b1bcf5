/*
 * Compound button that inflates a title and spinner layout into itself, reads its text, loading
 * text and enabled state from XML attributes, and switches between a normal and a loading look.
 * setIsLoading goes through setEnabled, which restyles both the title colour and the background
 * drawable, so the enabled state and the look stay in step.
 */
package com.ralnovel.efsmobileapp.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.ralnovel.efsmobileapp.R

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : LinearLayout(context, attrs, defaultStyle) {
    var buttonText: CharSequence? = null
    var loadingText: CharSequence? = null
    var layoutView: View? = null

    init {
        layoutView = LayoutInflater.from(context).inflate(R.layout.progress_button, this, true)
        // When attributes are given, the assignment to isEnabled below replaces this background
        // with an enabled or disabled drawable.
        layoutView?.setBackgroundResource(R.color.wex_rounded_button_background)
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.progress_button, 0, 0)
            // Styleable indices: 0 = button text, 1 = enabled flag, 2 = loading text
            buttonText = attributes.getString(0)
            loadingText = attributes.getString(2)
            // Assigning isEnabled runs the overridden setEnabled, so colours and background are
            // applied here; a missing attribute leaves the button disabled.
            isEnabled = attributes.getBoolean(1, false)
            attributes.recycle()
            findViewById<TextView>(R.id.title).setText(buttonText)
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        isEnabled = !isLoading
        if (isLoading) {
            // While loading, the title shows loadingText if it was set, and otherwise the normal
            // text.
            findViewById<TextView>(R.id.title).text = loadingText ?: buttonText
        } else {
            findViewById<TextView>(R.id.title).text = buttonText
        }
        findViewById<ProgressBar>(R.id.spinner).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.title).isEnabled = enabled
        layoutView?.setBackgroundResource(if (findViewById<TextView>(R.id.title).isEnabled) {
            findViewById<TextView>(R.id.title).setTextColor(context.getColor(R.color.base_white))
            R.drawable.wex_enabled_button_background
        } else {
            findViewById<TextView>(R.id.title).setTextColor(context.getColor(R.color.disabled_text))
            R.drawable.wex_disabled_button_background
        })
    }
}
