/*
 * Logs in with the SmartFunds card, opens the statements screen with the previous month
 * preselected, and confirms it. It then checks the viewer intent, the temp.pdf written to the
 * app's documents folder, the rendered pages and the share intent. The page count is found by
 * counting /Type /Page objects in the raw PDF text, and the shared stream must match the file's
 * bytes exactly.
 */
package com.ralnovel.efsmobileapp.view.main.statements

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.AutoCompleteTextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.DateFormatSymbols
import java.util.Calendar

/** A month's statement from the account screen's Statements entry: opened and shared. */
class StatementsTest : AppTest() {

    @Test
    fun lastMonthsStatementIsOpenedAndShared() {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        val statements = start<StatementsActivity>().get()
        // Calendar.add rolls the year as well, so a January run gives December of the previous
        // year, which the title checks below expect.
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val month = DateFormatSymbols().months[last.get(Calendar.MONTH)]
        assertEquals(month, statements.view<AutoCompleteTextView>(R.id.date_month).text.toString())
        statements.view<View>(R.id.ok_button).performClick()
        var next: Intent? = null
        settle(10.0) { nextStarted()?.also { next = it } != null }
        assertEquals(StatementsPDFViewerActivity::class.java.name, next!!.component?.className)
        assertEquals("$month ${last.get(Calendar.YEAR)}", next!!.getStringExtra("pdf_title"))
        val pdf = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "temp.pdf")
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF reads without decoding
        // errors.
        val text = pdf.readText(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // %tY gives the four-digit year, and %<tm reuses the same argument for the two-digit
        // month, joined by a dash after the literal text.
        assertTrue(text.contains("Statement  %tY-%<tm".format(last)))

        // the pages as the device's renderer gives them: one image per page, a page's width and shape
        val viewer = start<StatementsPDFViewerActivity>(next).get()
        settle(1.0)
        assertEquals("$month ${last.get(Calendar.YEAR)}", viewer.supportActionBar?.title)
        val pages = viewer.view<RecyclerView>(R.id.pdf_viewer_recyclerview)
        // The \b keeps /Type /Pages, the page-tree object, from being counted as a page.
        assertEquals(Regex("/Type /Page\\b").findAll(text).count(), pages.adapter!!.itemCount)
        val page = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(1500, page.width)
        // The page keeps its 792 by 612 shape: 1500 * 792 = 1,188,000, and dividing by 612 gives
        // 1941 after integer division.
        assertEquals(1500 * 792 / 612, page.height)
        shadowOf(viewer).clickMenuItem(R.id.share_item)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${app.packageName}.provider", uri.authority)
        // read, not closed: closing a descriptor needs java.io opened to Robolectric (--add-opens)
        assertTrue(app.contentResolver.openInputStream(uri)!!.readBytes().contentEquals(pdf.readBytes()))
    }
}
