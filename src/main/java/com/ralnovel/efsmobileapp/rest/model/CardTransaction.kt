/*
 * Holds one card transaction as received from the REST layer, formats its timestamp and type for
 * display, and moves it between Android components as a Parcelable. Apart from tranDate and
 * tranId, every field may be null. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. Each nullable Float, Boolean or list is preceded by an int
 * flag, 0 for null. Nested Line records are written inline, using the same flag scheme.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.titleCase
import java.text.SimpleDateFormat
import java.util.Date

class CardTransaction(
val amount: Float? = null,
val currency: String? = null,
val driverId: String? = null,
val driverName: String? = null,
val fees: Float? = null,
val invoice: String? = null,
val lines: List<CardTransaction.Line>? = null,
val locationCity: String? = null,
val locationState: String? = null,
val locationName: String? = null,
val odometer: String? = null,
val pending: Boolean? = null,
val refNum: String? = null,
val tranDate: String,
val tranId: Int,
val tranType: String? = null,
val unitNum: String? = null): Parcelable {

    companion object {
        // mapping of transaction type code to display string resource id
        val typeMap = hashMapOf<String,Int>().apply{
            put("CASHLOAD", R.string.transaction_type_load_cash)
            put("CASHRMVE", R.string.transaction_type_remove_cash)
            put("CASHWDRW", R.string.transaction_type_withdraw_cash)
            put("PAYRWDRW", R.string.transaction_type_withdraw_payer)
            put("PAYRRMVE", R.string.transaction_type_remove_payer)
            put("PAYRLOAD", R.string.transaction_type_payer_load)
            put("PAYRCRED", R.string.transaction_type_payer_load)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardTransaction> = Creator()
    }

    fun transactionDate(): Date {
        // The pattern has a literal T and no zone or fraction, so the value is read in the
        // device's default time zone; parse throws ParseException if tranDate does not start in
        // this shape.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return format.parse(tranDate)
    }

    /**
     * Both formatters re-parse tranDate on every call and use the default locale's month
     * abbreviations.
     */
    fun transactionListDateFormat(): String = SimpleDateFormat("MMM dd").format(transactionDate())
    fun transactionFullDateFormat(): String = SimpleDateFormat("MMM dd, yyyy h:mm a").format(transactionDate())

    /**
     * Returns a string resource id, not text; a null tranType or an unmapped code yields
     * R.string.register_check.
     */
    fun displayType() = typeMap[tranType] ?: R.string.register_check

    fun location(): String {
        // A null city or state is rendered as the literal text "null" by the string template.
        return "${locationCity?.titleCase()}, ${locationState}"
    }

    class Creator : Parcelable.Creator<CardTransaction> {
        override fun createFromParcel(parcel: Parcel): CardTransaction {
            // Arguments are positional and follow the constructor's parameter order, which matches
            // the write order in writeToParcel.
            return CardTransaction(
            if((parcel.readInt()) == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if((parcel.readInt()) == 0) null else parcel.readFloat(),
            parcel.readString(),
            if((parcel.readInt()) == 0) null else mutableListOf<CardTransaction.Line>().apply {
                // The element count written before the lines tells how many Line records to read
                // inline from the same parcel.
                repeat(parcel.readInt()) {
                    this.add(CardTransaction.Line.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if((parcel.readInt()) == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())
        }

        override fun newArray(size: Int): Array<CardTransaction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a presence flag first; for example, amount 12.5 becomes int 1 then float 12.5,
        // and null becomes int 0 alone.
        if(amount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(amount)}
        parcel.writeString(currency)
        parcel.writeString(driverId)
        parcel.writeString(driverName)
        if(fees == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(fees)}
        parcel.writeString(invoice)
        // A list of two lines is written as 1, 2, then each line's own fields; an empty list is
        // written as 1, 0.
        if(lines == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(lines.size); lines.forEach{it.writeToParcel(parcel, flags)}}
        parcel.writeString(locationCity)
        parcel.writeString(locationState)
        parcel.writeString(locationName)
        parcel.writeString(odometer)
        // The Boolean takes two ints: false gives 1 then 0, true gives 1 then 1, and null gives
        // just 0.
        if(pending == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (pending) 1 else 0)}
        parcel.writeString(refNum)
        parcel.writeString(tranDate)
        parcel.writeInt(tranId)
        parcel.writeString(tranType)
        parcel.writeString(unitNum)
    }

    /**
     * One line item of a transaction; recId is the only required field.
     */
    class Line(val recId: Int,
               val recType: String?,
               val tranType: String?,
               val prodDesc: String?,
               val amount: Float?,
               val discAmount: Float?,
               val quantity: Float?,
               val ppu: Float?
               ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardTransaction.Line> = CardTransaction.Line.Creator()
        }

        /**
         * The field order must match Line.Creator.createFromParcel, because the parent parcel
         * continues right after the last line.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(recId)
            parcel.writeString(recType)
            parcel.writeString(tranType)
            parcel.writeString(prodDesc)
            if(amount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(amount)}
            if(discAmount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(discAmount)}
            if(quantity == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(quantity)}
            if(ppu == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(ppu)}
        }

        class Creator : Parcelable.Creator<CardTransaction.Line> {
            override fun createFromParcel(parcel: Parcel): CardTransaction.Line {
                val recId = parcel.readInt()
                val recType = parcel.readString()
                val tranType = parcel.readString()
                val prodDesc = parcel.readString()
                // Each of the four Float fields has its own 0/1 presence flag before the value.
                val amount = if((parcel.readInt()) == 0) null else parcel.readFloat()
                val discAmount = if((parcel.readInt()) == 0) null else parcel.readFloat()
                val quantity = if((parcel.readInt()) == 0) null else parcel.readFloat()
                val ppu = if((parcel.readInt()) == 0) null else parcel.readFloat()
                return CardTransaction.Line(recId, recType, tranType, prodDesc, amount, discAmount, quantity, ppu)
            }
            override fun newArray(size: Int): Array<CardTransaction.Line?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
    }
}
