/*
 * Lets the user pick a statement period from two linked drop-downs, covering the current month two
 * years back through the previous month, then requests that period's statement and shows it as a
 * PDF. onViewCreated fills the year list, calls sortMonths to build the months allowed for the
 * chosen year, and preselects the previous month. Picking a year rebuilds months through
 * sortMonths, and picking a month rebuilds years through sortYears; each handler moves the other
 * selection back into range when it falls out. The OK button sends the period to the view model,
 * and its onDownloadSFStatement event writes the decoded file and opens the viewer.
 */
package com.ralnovel.efsmobileapp.view.main.statements

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.statements.adapter.ArrayAdapterListener
import com.ralnovel.efsmobileapp.view.main.statements.adapter.ArrayAdapterMonthListener
import com.ralnovel.efsmobileapp.view.main.statements.adapter.AutoCompleteAdapter
import com.ralnovel.efsmobileapp.view.main.statements.adapter.AutoCompleteAdapterMonth
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class StatementsFragment : BaseFragment(), ArrayAdapterListener, ArrayAdapterMonthListener {

    private val viewModel: StatementsViewModel by viewModel()
    private lateinit var monthsDropDown: AutoCompleteTextView
    private lateinit var yearsDropDown: AutoCompleteTextView
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Zero-based (January is 0), unlike the 1-based month and monthFormatted strings below.
     */
    private val thisMonth = Calendar.getInstance().get(Calendar.MONTH)
    val cal = Calendar.getInstance()
    var monthString: String = ""
    var year: String = ""
    /**
     * Two-digit 1-based month such as "04", used to build the "yyyy-MM" reporting period.
     */
    var month: String = ""
    val monthsList =
        mutableListOf<String>(
            "January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December")
    var yearsList = mutableListOf<String>()
    var newMonthList = mutableListOf<String>()
    /**
     * Unpadded 1-based month number, set only when a month is picked and read by sortYears.
     */
    var monthFormatted = ""
    var monthAdapterList = ArrayList<AutoCompleteAdapterMonth.ArrayItem>()
    var yearsAdapterList = ArrayList<AutoCompleteAdapter.ArrayItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        val view = inflater.inflate(
            R.layout.fragment_smartfunds_statements, container, false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //year drop down
        for (yr in (thisYear - 2)..thisYear) {
            yearsList.add(yr.toString())
        }

        for (i in yearsList) {
            yearsAdapterList.add(AutoCompleteAdapter.ArrayItem(i, false))
        }

        val customTitleAdapter = AutoCompleteAdapter(
            requireContext(),
            R.layout.selectable_spinner_dropdown,
            layoutInflater,
            yearsAdapterList.toTypedArray(),
            this)

        yearsDropDown = view.findViewById(R.id.date_year)
        yearsDropDown.setAdapter(customTitleAdapter)


        // The last entry is the current year, since the loop above adds years in ascending order.
        yearsDropDown.setText(yearsAdapterList[yearsList.lastIndex].label, false)
        year = yearsDropDown.text.toString()

        // Must run before monthsDropDown is used below, because sortMonths is where that lateinit
        // field is assigned.
        sortMonths()

        // Calendar.MONTH is zero-based, so this picks the previous month, with January (0)
        // wrapping to December (11). In January the year rolls back to the previous one.
        val selectedMonth = if (thisMonth == 0) {
            year = (thisYear - 1).toString()
            yearsDropDown.setText(year, false)
            // For the current year sortMonths would give an empty list in January (range 0..-1),
            // so months are rebuilt for the rolled-back year.
            sortMonths()
            11
        } else {
            thisMonth - 1
        }

        monthsDropDown.setText(DateFormatSymbols().months[selectedMonth], false)
        val selected = DateFormatSymbols().months[selectedMonth]
        monthString = selected
        cal.time = SimpleDateFormat("MMMM").parse(monthString)
        month = String.format("%02d", Integer.parseInt((cal.get(Calendar.MONTH) + 1).toString()))

        viewModel.onDownloadSFStatement.observe(viewLifecycleOwner) {
            // Each emission reads the latest statementFile; if it is null the block below is
            // skipped.
            val statement = viewModel.statementFile
            val prefix2 =
                "${monthString} ${year}"
            val fileName = String.format(prefix2)
            statement?.let {
                try {
                    val dir: File? =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    // Always the same name, opened without append, so each download replaces the
                    // last one.
                    val file = File(dir, "temp.pdf")
                    val decoded = Base64.decode(statement.file, Base64.DEFAULT)

                    val plainFile: OutputStream = FileOutputStream(file, false)
                    plainFile.write(decoded)
                    plainFile.flush()
                    plainFile.close()

                    val intent = Intent(requireActivity(), StatementsPDFViewerActivity::class.java)
                    // The viewer gets a title such as "April 2024", built from the picked month
                    // name and year.
                    intent.putExtra("pdf_title", fileName)
                    startActivity(intent)
                    requireView().findViewById<View>(R.id.progress_indicator).visibility = View.GONE

                } catch (e: IOException) {
                    Timber.d(" ${this.tag}, File.toByteArray() error")
                    e.printStackTrace()
                    requireView().findViewById<View>(R.id.progress_indicator).visibility = View.GONE
                }
            }
        }

        requireView().findViewById<Button>(R.id.ok_button).setOnClickListener {
            val prefix2 =
                "${year}-${month}"

            // For example year "2024" and month "04" give "2024-04".
            val reportingPeriod = String.format(prefix2)

            viewModel.requestSFStatement(reportingPeriod)
            requireView().findViewById<View>(R.id.progress_indicator).visibility = View.VISIBLE
        }



        (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
            getString(R.string.ap_smartfunds_statements_view),null)


    }

    /**
     * Rebuilds the month choices for year: the current year gets January up to the month before
     * now, two years back gets the current month through December, and last year gets all twelve.
     * With May as the current month, two years back offers May–December, so the window spans 24
     * months.
     */
    private fun sortMonths() {

        newMonthList.clear()

        if (Integer.parseInt(year) == thisYear) {
            for (mth in 0..(thisMonth - 1)) {
                newMonthList.add(monthsList[mth])
            }
        } else if (Integer.parseInt(year) == thisYear - 2) {
            if(thisMonth <= monthsList.lastIndex) {
                for (mth in (thisMonth)..monthsList.lastIndex) {
                    newMonthList.add(monthsList[mth])
                }
            }
        } else if (Integer.parseInt(year) == thisYear - 1) {
            newMonthList.addAll(monthsList)
        }

        monthAdapterList.clear()
        for (i in newMonthList) {
            monthAdapterList.add(AutoCompleteAdapterMonth.ArrayItem(i, false))
        }
        val customAdapter = AutoCompleteAdapterMonth(
            requireContext(),
            R.layout.selectable_spinner_dropdown,
            layoutInflater,
            monthAdapterList.toTypedArray(),
            this)

        // This is where monthsDropDown is first assigned, so the field is valid only after the
        // first call.
        monthsDropDown = requireView().findViewById(R.id.date_month)
        monthsDropDown.setAdapter(customAdapter)
    }

    /**
     * Limits the years to those where the picked month is inside the window: months before the
     * current one give last year and this year, while the current month or later gives two years
     * back and last year. With May current, March gives the last two years and June gives the two
     * before this one.
     */
    fun sortYears() {
        yearsList.clear()
        // Requires monthFormatted to be set, which only the month click handler does.
        if (Integer.parseInt(monthFormatted) < thisMonth + 1) {
            for (yr in (thisYear - 1)..thisYear) {
                yearsList.add(yr.toString())
            }
        } else {
            for (yr in (thisYear - 2)..thisYear - 1) {
                yearsList.add(yr.toString())
            }
        }
        yearsAdapterList.clear()
        for (i in yearsList) {
            yearsAdapterList.add(AutoCompleteAdapter.ArrayItem(i, false))
        }
        val customTitleAdapter = AutoCompleteAdapter(
            requireContext(),
            R.layout.selectable_spinner_dropdown,
            layoutInflater,
            yearsAdapterList.toTypedArray(),
            this)
        yearsDropDown = requireView().findViewById(R.id.date_year)
        yearsDropDown.setAdapter(customTitleAdapter)
    }

    override fun onItemClicked(item: AutoCompleteAdapter.ArrayItem) {
        year = item.label
        yearsDropDown.setText(year, false)
        sortMonths()
        // If the old month is not offered for the new year, falls back to the first offered month.
        // With May current, switching to two years back while February is chosen selects May and
        // sets month to "05".
        if (monthsList[Integer.parseInt(month) - 1] !in newMonthList && newMonthList.isNotEmpty()) {
            monthString = newMonthList[0]
            month = String.format("%02d", monthsList.indexOf(monthString) + 1)
            monthsDropDown.setText(monthString, false)
        }
    }

    override fun onItemClicked(item: AutoCompleteAdapterMonth.ArrayItem) {
        monthString = item.label
        monthsDropDown.setText(monthString, false)
        // Parsed with an English locale to match the fixed English names in monthsList.
        cal.time = SimpleDateFormat("MMMM", Locale.ENGLISH).parse(monthString)
        monthFormatted = (cal.get(Calendar.MONTH) + 1).toString()
        month = String.format("%02d", Integer.parseInt(monthFormatted))
        sortYears()
        // When the year leaves the new two-year list, the later year is taken and months are
        // rebuilt for it.
        if (year !in yearsList) {
            year = yearsList.last()
            yearsDropDown.setText(year, false)
            sortMonths()
        }
    }
}
