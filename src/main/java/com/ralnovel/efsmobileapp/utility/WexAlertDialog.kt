/*
 * Builds and shows themed alert dialogs with one or two buttons. Each method creates a fresh
 * AlertDialog from a builder using the AlertDialogTheme style, stores it in the dialog field and
 * shows it. Every variant installs a show listener that sets the window background to
 * background_dialog as the dialog appears. The outer AlertDialog instance is not shown by any of
 * these methods; it only supplies the context.
 */
package com.ralnovel.efsmobileapp.utility

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.ralnovel.efsmobileapp.R

class WexAlertDialog(context: Context) : AlertDialog(context) {
    /**
     * Holds the most recently built dialog; each show method overwrites it, so only the latest one
     * stays referenced. Every method assigns it before reading it, so the lateinit is never read
     * uninitialized here.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Single-button dialog; a null listener still gives a button, which only dismisses the dialog
     * when tapped.
     */
    fun showAlert(positiveButton: Int, title: String, message: String, listener: DialogInterface.OnClickListener? = null) {
        dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setPositiveButton(positiveButton, listener)
            .setTitle(title)
            .setMessage(message)
            .create()

        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        dialog.show()
    }

    fun showConfirmation(positiveButton: Int, title: String, message: String, positiveListener: DialogInterface.OnClickListener) {
        dialog = getDialog(positiveButton, title, message, positiveListener)
        dialog.show()
    }

    /**
     * Same single-button dialog, except a touch outside the window does not dismiss it.
     */
    fun showConfirmationWithoutCancel(positiveButton: Int, title: String, message: String, positiveListener: DialogInterface.OnClickListener) {
        dialog = getDialog(positiveButton, title, message, positiveListener)
        dialog.show()
        // Runs after show() and still takes effect. The back key can still cancel, because
        // setCancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Two-button variant whose message is parsed as HTML, so tags render as formatting and a
     * literal < or & must be escaped. A null negativeListener leaves the negative button
     * dismissing only.
     */
    fun showConfirmation(
        positiveButton: Int,
        negativeButton: Int,
        title: String,
        message: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setPositiveButton(positiveButton, positiveListener)
            .setNegativeButton(negativeButton, negativeListener)
            .setTitle(title)
            .setMessage(Html.fromHtml(message))
            .create()

        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        dialog.show()
    }

    /**
     * Title-only two-button variant with no message body.
     */
    fun showTitleConfirmation(positiveButton: Int, negativeButton: Int, title: String, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener? = null) {
        dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setPositiveButton(positiveButton, positiveListener)
            .setNegativeButton(negativeButton, negativeListener)
            .setTitle(title)
            .create()

        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        dialog.show()
    }

    /**
     * Shared builder for the single-button confirmations. It returns the dialog unshown so each
     * caller can show it and then adjust it.
     */
    private fun getDialog(
        positiveButton: Int,
        title: String,
        message: String,
        positiveListener: DialogInterface.OnClickListener
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setPositiveButton(positiveButton, positiveListener)
            .setTitle(title)
            .setMessage(message)
            .create()

        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        return dialog
    }


}
