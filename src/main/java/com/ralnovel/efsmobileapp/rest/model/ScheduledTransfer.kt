/*
 * Parcelable model of a repeating funds transfer. Its date strings are parsed on demand with a
 * fixed ISO-like pattern. scheduleValue is read as a string of 0/1 digits, one per day, which the
 * two message builders turn into text. Parcel reads and writes follow the same field order, with
 * expDate the only field that may be null.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable

import com.ralnovel.efsmobileapp.view.main.home.transferfunds.ManageRepeatDetailFragment

import java.text.SimpleDateFormat
import java.util.Date

// A null expDate means the transfer has no expiration date.
class ScheduledTransfer(
  val aasId: Int,
  val ppdHeaderId: Int,
  val scheduleType: String,
  val scheduleValue: String,
  val transferType: String,
  val transferValue: Float,
  val effDate: String,
  val expDate: String?,
  val emailNotification: String
) : Parcelable {

  /**
   * Field order must match writeToParcel exactly. Every string except expDate is force-unwrapped,
   * so reading a null there throws.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readFloat(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!
  )

  /**
   * SimpleDateFormat.parse throws ParseException when effDate does not match the pattern. The time
   * is read in the device's default time zone.
   */
  fun effectiveDate(): Date? {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(effDate)
  }

  /**
   * Returns null when expDate is absent, meaning the transfer never expires.
   */
  fun expirationDate(): Date? {
    expDate?.let {
      return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(expDate)
    }

    return null
  }

  /**
   * Each digit position is a day of the month: index 0 is day 1. Example: "1010" has sum 2, so the
   * result is "Repeats monthly 1, 3". A comma follows a day only while marked days remain.
   */
  fun daysOfMonthMessage(): String {
    val digitsOfScheduleValue = scheduleValue
      .map { Character.getNumericValue(it) }
      .toIntArray()

    val sum = digitsOfScheduleValue.sum()
    var message = ""
    var daysAppeared = 0

    digitsOfScheduleValue.forEachIndexed { index, i ->
      if (i == 1) {
        daysAppeared += 1
        message += (index + 1).toString()

        if (sum > daysAppeared) {
          message += ", "
        }
      }

    }

    return "Repeats monthly $message"
  }

  /**
   * Looks up marked positions in ManageRepeatDetailFragment.daysMap. With several days, each name
   * is cut to its first three letters and the last one is joined with " & ". Example: "0110100"
   * has sum 3, so entries 1, 2 and 4 give "X, Y & Z". A single marked day keeps its full name with
   * no separator.
   */
  fun daysOfWeekMessage(): String {
    val digitsOfScheduleValue = scheduleValue
      .map { Character.getNumericValue(it) }
      .toIntArray()

    val sum = digitsOfScheduleValue.sum()
    var message = ""
    var daysAppeared = 0

    digitsOfScheduleValue.forEachIndexed { index, i ->
      if (i == 1) {
        daysAppeared += 1
        message += if (sum > 1) {
          ManageRepeatDetailFragment.daysMap[index].substring(0, 3)
        } else {
          ManageRepeatDetailFragment.daysMap[index]
        }
        if (sum == daysAppeared + 1) {
          message += " & "
        } else if (daysAppeared < sum) {
          message += ", "
        }
      }

    }

    return "Repeats weekly $message"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(aasId)
    dest.writeInt(ppdHeaderId)
    dest.writeString(scheduleType)
    dest.writeString(scheduleValue)
    dest.writeString(transferType)
    dest.writeFloat(transferValue)
    dest.writeString(effDate)
    dest.writeString(expDate)
    dest.writeString(emailNotification)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ScheduledTransfer> {
    override fun createFromParcel(parcel: Parcel): ScheduledTransfer {
      return ScheduledTransfer(parcel)
    }

    override fun newArray(size: Int): Array<ScheduledTransfer?> {
      return arrayOfNulls(size)
    }
  }
}
