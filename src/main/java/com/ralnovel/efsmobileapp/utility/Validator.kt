/*
 * Static helpers that check and normalize form input: a non-empty check, an email check,
 * digit-only phone strings, an age-window check on a parsed date, a lenient number extractor and a
 * fixed date format for requests. The methods share no state, and each call builds its own
 * formatter or matcher.
 */
package com.ralnovel.efsmobileapp.utility

import android.text.TextUtils
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.text.Regex

class Validator {
    companion object{
        /**
         * Both null and "" return false, while whitespace-only text such as " " counts as
         * non-empty.
         */
        fun validatedNotEmpty(text: String?) : Boolean{
            if(text != null && text.isNotEmpty()) {
                return true
            }
            return false
        }

        fun isEmailValid(email: String) : Boolean{
            // Empty input is rejected before it is matched against the platform's email pattern.
            return if (TextUtils.isEmpty(email)) {
                false;
            } else {
                Patterns.EMAIL_ADDRESS.matcher(email).matches();
            }
        }

        fun getCleanPhoneNumber(phoneNumber: String?) : String{
            // Only digit characters are kept, so "(12) 34-5" becomes "12345", and null gives "".
            return phoneNumber?.filter { it.isDigit() } ?: ""
        }

        // Accepts dates that lie between 100 and 16 years ago
        fun validateDateRange(date: String?, format: String) : Boolean{
            // The date is parsed with the caller's pattern, and both bounds are measured from the
            // current moment; a date exactly on a bound passes because only strictly before or
            // after is rejected.
            val datePattern = SimpleDateFormat(format)
            val inputDate = datePattern.parse(date)
            val minAge = Calendar.getInstance()
            val maxAge = Calendar.getInstance()
            maxAge.time = Date()
            minAge.time = Date()
            maxAge.add(Calendar.YEAR, -16)
            minAge.add(Calendar.YEAR, -100)
            if (inputDate.before(minAge.time) || inputDate.after(maxAge.time)) {
                return false
            }
            return true
        }

        fun getCleanNumberValue(text: String?) : Float{
            if(text.isNullOrEmpty()){
                return 0.0.toFloat()
            }
            val noComma = text.replace(",", "")
            // The first run of digits, with an optional decimal part, is taken after commas are
            // removed: "$1,234.50 USD" becomes "1234.50" and then 1234.5, and text with no digits
            // yields 0.
            val regex = Regex("""\d+\.?\d*""")
            val match = regex.find(noComma)
            return match?.value?.toFloat() ?: 0.00.toFloat()
        }

        fun submittableDateString(date: Date) : String{
            // The time part is literal text, so every date is sent as midnight whatever the Date's
            // hours are.
            val datePattern = SimpleDateFormat("yyyy-MM-dd'T'00:00:00")
            return datePattern.format(date)
        }
    }
}
