/*
 * Holds one bank account record and derives from it a verification status, display strings and a
 * checking-or-savings string resource. It is Parcelable: writeToParcel and the nested Creator must
 * read and write the same fields in the same order. Nullable numbers are written as a flag int
 * followed by the value, so the reader can tell null apart from zero.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.AddBankRequest

class BankAccount(
    val ppdHeaderId: Int? = null,
    val individualName: String? = null,
    val receivingBankName: String? = null,
    val description: String? = null,
    val effectiveDate: String? = null,
    val verifyDate: String? = null,
    val transactionCode: Int? = null,
    val accountNumber: String? = null,
    val routingNumber: String? = null,
    val dfiIdentification: String? = null,
    val receivingDfiIdentification: String? = null,
    val batchHeaderId: Int? = null,
    val createdBy: String? = null,
    var verifyAmountOne: Float? = null,
    var verifyAmountTwo: Float? = null,
    val verifyTryCount: Int? = null,
    var order: Int = 999
) : Parcelable {

    /**
     * Any non-empty verifyDate gives VERIFIED. Otherwise the result is VERIFY when verifyAmountOne
     * is above zero, and PENDING when it is zero or less; a null amount counts as 0. Example:
     * verifyDate null and verifyAmountOne 0.12 gives VERIFY.
     */
    val status: String
        get() = when (verifyDate.isNullOrEmpty()) {
            true -> when ((verifyAmountOne ?: 0F) > 0) {
                true -> VERIFY
                else -> PENDING
            }
            else -> VERIFIED
        }


    /**
     * Example: description " Main " and accountNumber "12345678" give "Main (•••5678)". takeLast
     * keeps a shorter number whole, and the template prints "null" for a null field.
     */
    fun displayDescription() = "${description?.trim()} (•••${accountNumber?.takeLast(4)})"
    /**
     * Unlike displayDescription, this does not trim, and a null description becomes the text
     * "null".
     */
    fun displayShortDescription() = "$description"

    fun cleanBankName() = receivingBankName?.trim()
    fun cleanAccountOwner() = individualName?.trim()
    fun cleanNickname() = description?.trim()


    /**
     * Only a transactionCode equal to AddBankRequest.CHECKING_TYPE picks the checking resource.
     * Any other code, including null, falls to savings.
     */
    @StringRes
    fun bankType(): Int = when (transactionCode == AddBankRequest.CHECKING_TYPE) {
        true -> CHECKING_TYPE
        false -> SAVINGS_TYPE
    }

    /**
     * Strings are written directly. Each nullable Int or Float gets a 0 for null, or a 1 followed
     * by its value. Reordering any write here without changing Creator the same way would shift
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            with(this@BankAccount) {
                when (ppdHeaderId == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        writeInt(ppdHeaderId)
                    }
                }

                writeString(individualName)
                writeString(receivingBankName)
                writeString(description)
                writeString(effectiveDate)
                writeString(verifyDate)

                when (transactionCode == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        writeInt(transactionCode)
                    }
                }

                writeString(accountNumber)
                writeString(routingNumber)
                writeString(dfiIdentification)
                writeString(receivingDfiIdentification)
                when (batchHeaderId == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        writeInt(batchHeaderId)
                    }
                }

                writeString(createdBy)
                when (verifyAmountOne == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        // The !! is required because Kotlin will not smart-cast a mutable var
                        // property after the null check.
                        writeFloat(verifyAmountOne!!)
                    }
                }
                when (verifyAmountTwo == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        writeFloat(verifyAmountTwo!!)
                    }
                }
                when (verifyTryCount == null) {
                    true -> writeInt(0)
                    false -> {
                        writeInt(1)
                        writeInt(verifyTryCount)
                    }
                }

                // order is non-nullable, so it has no flag, and it is written last to match the
                // final readInt in Creator.
                writeInt(order)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Arguments are passed by position in constructor order, and each flag is read before its
     * value. Kotlin evaluates arguments left to right, which keeps the read sequence aligned with
     * writeToParcel.
     */
    class Creator : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            return parcel.run {
                BankAccount(
                    when(readInt() == 0) {
                        true -> null
                        false -> readInt()
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    when(readInt() == 0) {
                        true -> null
                        false -> readInt()
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    when(readInt() == 0) {
                        true -> null
                        false -> readInt()
                    },
                    readString(),
                    when(readInt() == 0) {
                        true -> null
                        false -> readFloat()
                    },
                    when(readInt() == 0) {
                        true -> null
                        false -> readFloat()
                    },
                    when (readInt() == 0) {
                        true -> null
                        false -> readInt()
                    },
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val PENDING = "PENDING"
        const val VERIFY = "VERIFY"
        const val VERIFIED = "VERIFIED"
        @JvmField
        val SAVINGS_TYPE = R.string.savings_with_number
        @JvmField
        val CHECKING_TYPE = R.string.checking_with_number

        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = Creator()
    }
}
