/*
 * Carries two low record numbers and a list of transaction details, and makes the whole set
 * Parcelable. writeToParcel writes both ints, then the row count, then each row through the row's
 * own writer. CREATOR reads the values back in that same order, so any change to one side must be
 * matched on the other.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.ralnovel.efsmobileapp.rest.model.TransactionDetail

class TransactionHistoryResponse(val lowTranRec: Int, val lowCashRec: Int, val rows: List<TransactionDetail>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lowTranRec)
        parcel.writeInt(lowCashRec)

        // The count tells createFromParcel how many rows to read back. An empty list writes 0, and
        // no rows are read.
        parcel.writeInt(rows.size)
        for (detail in rows) {
            detail.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistoryResponse> = object : Parcelable.Creator<TransactionHistoryResponse> {
            override fun createFromParcel(`in`: Parcel): TransactionHistoryResponse {
                val lowTranRec: Int = `in`.readInt()
                val lowCashRec: Int = `in`.readInt()

                val rowsLength = `in`.readInt()
                val rows: MutableList<TransactionDetail> = mutableListOf()

                for (i in 0 until rowsLength) {
                    rows.add(TransactionDetail.CREATOR.createFromParcel(`in`))
                }

                return TransactionHistoryResponse(lowTranRec, lowCashRec, rows)
            }

            override fun newArray(size: Int): Array<TransactionHistoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
