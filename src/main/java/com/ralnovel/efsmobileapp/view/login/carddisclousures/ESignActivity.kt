/*
 * Shows card disclosure HTML in a WebView and enables the agree button only after the user reaches
 * the bottom of the page. onCreate inflates the layout, registers the data observer and the scroll
 * and load listeners through configureWebView, and then asks the view model for the disclosures.
 * The scroll listener and the load-complete check use the same bottom test with a 10-pixel
 * tolerance. They share isWebViewScrolledToBottom, so the button is restyled only when that state
 * changes. Tapping the enabled button calls acceptCardDisc, and the screen closes when
 * acceptanceFailed emits false.
 */
package com.ralnovel.efsmobileapp.view.login.carddisclousures

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralnovel.efsmobileapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ESignActivity : AppCompatActivity() {

    /**
     * Last bottom state pushed to the button; it starts false, so the button is first touched when
     * a check finds the bottom reached.
     */
    private var isWebViewScrolledToBottom = false
    private val viewModel: DisclosureCardViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e_sign)
        configureWebView()
        // Runs after the observer is registered; results reach the screen only through
        // cardDisclousuers.
        viewModel.getCardDisclosuers()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        val web = findViewById<WebView>(R.id.webViewDisclosure)
        web.settings.javaScriptEnabled = true
        // Each emission walks every entry, and each load replaces the previous page, so with
        // several entries the last non-null one is what stays titled and shown. A null list or
        // null entries are skipped.
        viewModel.cardDisclousuers.observe(this) { it ->
            it?.forEach { e ->
                e?.let {
                    run {
                        findViewById<Toolbar>(R.id.e_sign_toolbar).title = e.title
                        findViewById<WebView>(R.id.webViewDisclosure).loadDataWithBaseURL(
                            null,
                            e.text,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        }
        setWebViewEvent()
    }

    private fun setWebViewEvent() {
        findViewById<WebView>(R.id.webViewDisclosure).setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var web = findViewById<WebView>(R.id.webViewDisclosure)
            // contentHeight is in CSS pixels, and multiplying by scale gives screen pixels. With
            // contentHeight 2000, scale 1.5 and height 800, the bottom counts as reached at
            // scrollY >= 3000 - 800 - 10 = 2190.
            val scrollViewContentHeight: Double = (web.contentHeight * web.scale).toDouble()
            val isBottomReached =scrollY >= scrollViewContentHeight - web.height - 10
            // Only a change of state updates the button, so repeated scroll events at the bottom
            // do no extra work.
            if (isBottomReached != this@ESignActivity.isWebViewScrolledToBottom){
                this@ESignActivity.isWebViewScrolledToBottom =isBottomReached
                setButtonEnabledState(isBottomReached)
            }
        }
        // Content that fits without scrolling fires no scroll event, so check once it is drawn.
        findViewById<WebView>(R.id.webViewDisclosure).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    // The callback runs once the loaded content is ready to draw, so contentHeight
                    // reflects the new page rather than an empty one.
                    view.postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                        override fun onComplete(requestId: Long) {
                            checkBottomReached(view)
                        }
                    })
                }
            }
        }
    }

    private fun checkBottomReached(web: WebView) {
        // If the page is shorter than the view, the right side is negative, so scrollY 0 passes
        // and the button is enabled without scrolling.
        val isBottomReached = web.scrollY >= web.contentHeight * web.scale - web.height - 10
        if (isBottomReached != isWebViewScrolledToBottom) {
            isWebViewScrolledToBottom = isBottomReached
            setButtonEnabledState(isBottomReached)
        }
    }

    private fun setButtonEnabledState(isEnabled: Boolean) {
        // The click listener is attached only on enabling; a disabled button ignores taps, so no
        // listener is removed.
        findViewById<Button>(R.id.agree_button).isEnabled = isEnabled
        if (isEnabled){
            setButtonEnabledStyle()
            findViewById<Button>(R.id.agree_button).setOnClickListener {
                viewModel.acceptCardDisc()
            }
        }
        else{
            setButtonDisabledStyle()
        }
        // The flag is true when the last acceptance was not SUCCESS, so the screen closes only on
        // false; true or null keep it open.
        viewModel.acceptanceFailed.observe(this@ESignActivity){value ->
            if(value == false){
                finish()
            }
        }
    }

    /**
     * Uses a single-colour tint list, so the same colour applies in every button state.
     */
    private fun setButtonEnabledStyle(){
        val backgroundTint = this@ESignActivity.let { ContextCompat.getColor(it, R.color.primaryColor) }
        val textColor = this@ESignActivity.let { ContextCompat.getColor(it, R.color.primaryLightColor) }
        val button = findViewById<Button>(R.id.agree_button)

        button.setBackgroundTintList(ColorStateList.valueOf(backgroundTint))
        button.setTextColor(textColor)  // Set text color
    }

    /**
     * Mirrors setButtonEnabledStyle with the disabled colours, so the two always fully overwrite
     * each other's tint and text colour.
     */
    private fun setButtonDisabledStyle() {
        val backgroundTint = this@ESignActivity.let { ContextCompat.getColor(it, R.color.secondaryDarkColor) }
        val textColor = this@ESignActivity.let { ContextCompat.getColor(it, R.color.primaryTextColor) }
        val button = findViewById<Button>(R.id.agree_button)

        button.setBackgroundTintList(ColorStateList.valueOf(backgroundTint))
        button.setTextColor(textColor)  // Set text color
    }
}
