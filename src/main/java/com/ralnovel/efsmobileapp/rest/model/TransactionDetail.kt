/*
 * Parcelable record of one card transaction with optional line items. Every field may be null, so
 * nullable numbers, the boolean and the line list go into the parcel behind a 0/1 presence flag,
 * in the same order for reading and writing. Helper methods turn raw codes into labels, parse the
 * date string and give the amount as an absolute value.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every property defaults to null, so an instance can be built from any subset of fields.
 */
class TransactionDetail(
  val tranDate: String? = null,
  val locationName: String? = null,
  val amount: Float? = null,
  val pending: Boolean? = null,
  val locationCity: String? = null,
  val locationState: String? = null,
  val invoice: String? = null,
  val currency: String? = null,
  val fees: Float? = null,
  val tranType: String? = null,
  val tranId: Int? = null,
  val unitNum: String? = null,
  val odometer: String? = null,
  val driverId: String? = null,
  val driverName: String? = null,
  val refNum: String? = null,
  val lines: List<Line>? = null
) : Parcelable {
  // Nullable values are preceded by a presence flag (0 = null)
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Line.CREATOR.createFromParcel(parcel) }) {
  }

  /**
   * CASH and PAYR codes of the same kind map to the same label. AUTH uses the location label
   * instead. Any other code, including PAYRCRED, is returned as is, and a null tranType becomes
   * the text "null".
   */
  fun transactionType(): String {
    return when (tranType) {
      CASHWDRW -> "Withdraw"
      PAYRWDRW -> "Withdraw"
      CASHRMVE -> "Remove cash"
      PAYRRMVE -> "Remove cash"
      CASHLOAD -> "Load cash"
      PAYRLOAD -> "Load cash"
      AUTH -> transactionLocation()
      else -> tranType.toString()
    }
  }

  /**
   * Maps known location names to display labels and otherwise returns the name unchanged; null
   * becomes "null".
   */
  fun transactionLocation(): String {
    return when (locationName) {
      "ATM" -> "ATM"
      "REGISTERED CHECK" -> "Registered Check"
      "DEBIT NETWORK" -> "Debit Network"
      "FEE REGISTERED CHECK" -> "Check Fee"
      "ACH_WIRE TRANSFER" -> "Transfer Funds"
      else -> locationName.toString()
    }
  }

  /**
   * Returns null when tranDate is absent and throws ParseException when it does not match the
   * pattern.
   */
  @Throws(ParseException::class)
  fun transactionDate(): Date? {
    tranDate?.let {
      return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(tranDate)
    }

    return null
  }

  /**
   * Drops the sign so debits and credits display alike, for example -12.5 becomes 12.5.
   */
  fun transactionAmount(): Float? {
    amount?.let {
      return Math.abs(amount)
    }

    return null
  }

  /**
   * Must mirror the parcel constructor field by field. Each nullable non-string value is written
   * as flag 0, or as flag 1 followed by the value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tranDate)
    parcel.writeString(locationName)
    if (amount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(amount)
    }
    // The boolean is written as a second int, 1 for true and 0 for false, after the presence flag.
    if (pending == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (pending) 1 else 0)
    }
    parcel.writeString(locationCity)
    parcel.writeString(locationState)
    parcel.writeString(invoice)
    parcel.writeString(currency)
    if (fees == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(fees)
    }
    parcel.writeString(tranType)
    if (tranId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(tranId)
    }
    parcel.writeString(unitNum)
    parcel.writeString(odometer)
    parcel.writeString(driverId)
    parcel.writeString(driverName)
    parcel.writeString(refNum)
    // Written as the flag, then the count, then each line, matching how the constructor sizes
    // List(n).
    if (lines == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(lines.size)
      lines.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * tranType codes compared in transactionType, plus the static CREATOR.
   */
  companion object {
    val CASHWDRW = "CASHWDRW"
    val PAYRWDRW = "PAYRWDRW"
    val CASHRMVE = "CASHRMVE"
    val PAYRRMVE = "PAYRRMVE"
    val CASHLOAD = "CASHLOAD"
    val PAYRLOAD = "PAYRLOAD"
    val PAYRCRED = "PAYRCRED"
    val AUTH = "AUTH"

    @JvmField
    val CREATOR: Parcelable.Creator<TransactionDetail> = Creator()
  }

  class Creator : Parcelable.Creator<TransactionDetail> {
    override fun createFromParcel(parcel: Parcel): TransactionDetail {
      return TransactionDetail(parcel)
    }

    override fun newArray(size: Int): Array<TransactionDetail?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * One line item of a transaction, with all fields required.
   */
  class Line(
    val recId: Int,
    val recType: String,
    val tranType: String,
    val amount: Float,
    val quantity: Float,
    val ppu: Float
  ) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the int id, then two strings, then three floats.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(recId)
      parcel.writeString(recType)
      parcel.writeString(tranType)
      parcel.writeFloat(amount)
      parcel.writeFloat(quantity)
      parcel.writeFloat(ppu)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Line> {
      override fun createFromParcel(parcel: Parcel): Line {
        return Line(parcel)
      }

      override fun newArray(size: Int): Array<Line?> {
        return arrayOfNulls(size)
      }
    }
  }

}
