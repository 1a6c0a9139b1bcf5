package com.ralnovel.efsmobileapp.view.main.home.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

/**
 * Shows the privacy policy or the terms of use, as named by the LOAD_ACTION extra, in a WebView.
 */
class TermsActivity : BaseActivity() {

    enum class LoadType { PRIVACY_POL, TOS }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        setSupportActionBar(findViewById<Toolbar>(R.id.web_view_toolbar))

        // Links open inside this WebView instead of an outside browser.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()

        val loadType = intent.getSerializableExtra("LOAD_ACTION") as? LoadType
        supportActionBar?.title = when (loadType) {
            LoadType.PRIVACY_POL -> getString(R.string.privacy_policy)
            else -> getString(R.string.terms_of_use)
        }

        // The page comes from the app's own assets (src/main/assets).
        findViewById<WebView>(R.id.webView).loadUrl(
            when (loadType) {
                LoadType.PRIVACY_POL -> "file:///android_asset/privacy_policy.html"
                else -> "file:///android_asset/terms_of_use.html"
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The only menu is menu_close, so any item closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
