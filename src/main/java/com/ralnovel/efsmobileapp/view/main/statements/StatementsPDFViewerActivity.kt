package com.ralnovel.efsmobileapp.view.main.statements

import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.CardControlApplication
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.statements.adapter.PDFViewerRecyclerViewAdapter
import java.io.File
import java.io.IOException

/**
 * An activity to render and display the statement pdf file
 */
class StatementsPDFViewerActivity : BaseActivity() {

    /**
     * Holds the read-only descriptor for temp.pdf that the PdfRenderer built in openRenderer reads
     * from.
     */
    private var parcelFileDescriptor: ParcelFileDescriptor? = null

    /**
     * Holds the PdfRenderer built in openRenderer so it can be closed when the screen stops.
     */
    private var pdfRenderer: PdfRenderer? = null

    /**
     * Overrides the on create
     * @param savedInstanceState the bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statements_pdf_viewer)
        setSupportActionBar(findViewById<Toolbar>(R.id.pdfviewer_toolbar))
        val title = intent.getStringExtra("pdf_title")
        supportActionBar?.title = title
    }

    /**
     * Opens the pdf renderer
     */
    private fun openRenderer() {
        // This is the same temp.pdf in the app's external Documents folder that the share action
        // sends, and it must already exist.
        val pdfFile = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "temp.pdf")

        // If the file is missing, this throws FileNotFoundException, which is an IOException
        // caught in onStart.
        parcelFileDescriptor =
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)

        parcelFileDescriptor?.let {
            PdfRenderer(it).also { pdfRenderer = it }.let {
                findViewById<RecyclerView>(R.id.pdf_viewer_recyclerview).adapter =
                    PDFViewerRecyclerViewAdapter(it, 1500)
                findViewById<RecyclerView>(R.id.pdf_viewer_recyclerview).layoutManager =
                    LinearLayoutManager(this)
            }
        }
    }

    /**
     * Overrides the on start
     */
    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the page list is rebuilt
        // every time.
        try {
            openRenderer()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Overrides the on stop and closes the renderer and its descriptor; onStart opens them again
     */
    override fun onStop() {
        pdfRenderer?.close()
        pdfRenderer = null
        try {
            parcelFileDescriptor?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        parcelFileDescriptor = null
        super.onStop()
    }

    /**
     * Overrides the action item selected and performs appropriate action
     * @param item the item
     * @return a boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val context = CardControlApplication.instance
        when (item.itemId) {
            R.id.share_item -> {
                val pdfFile = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "temp.pdf")

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "application/pdf"
                    putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, "${context.packageName}.provider", pdfFile)
                    )
                }
                startActivity(sendIntent)
            }
            else -> {
                finish()
            }
        }
        return true
    }

    /**
     * Overrides the on create options menu
     * @param menu the menu
     * @return true
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_close, menu)
        return true
    }
}
