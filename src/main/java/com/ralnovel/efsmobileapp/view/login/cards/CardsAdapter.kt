/*
 * Lists saved cards and ends with a "sign in with a different card" row. The constructor and
 * setCards each append a CardAuth with all-null fields to the given list, which then becomes the
 * backing list, so the final position holds that placeholder. onBindViewHolder uses the position
 * to pick a layout. Earlier rows show the company name, the last four digits and a selection
 * check, and report taps through itemSelected. The last row shows link text, reports
 * addCardSelected and is hidden in editMode. Because holders are recycled, each branch resets the
 * weights, padding, typeface, text size and visibility that the other branch changes.
 */
package com.ralnovel.efsmobileapp.view.login.cards

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardAuth

class CardsAdapter(cardsList: MutableList<CardAuth>) :
    RecyclerView.Adapter<CardsAdapter.ViewHolder>() {
    private var _cards: MutableList<CardAuth> = mutableListOf()

    init {
        // Adds to the caller's list itself, not to a copy, so the caller sees the placeholder too.
        cardsList.add(CardAuth(null,null,null))
        _cards = cardsList
    }

    interface CardSelectedListener {
        fun itemSelected(card: CardAuth, view: CardView)
        fun addCardSelected(view: CardView)

    }

    /**
     * Receives row taps; while it is null, taps do nothing.
     */
    var itemSelectedListener: CardSelectedListener? = null

    /**
     * Read only at bind time, so a change shows once rows are bound again.
     */
    var editMode = false

    // Setter
    fun setCards(c: MutableList<CardAuth>) {
        // Each call appends another placeholder, so passing back the list from getCards adds a
        // second placeholder row.
        c.add(CardAuth(null,null,null))
        _cards = c
    }

    // Getter
    fun getCards(): MutableList<CardAuth> {
        // Returns the backing list, placeholder included.
        return _cards
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardItem: CardView = view.findViewById(R.id.cardItem)
        val selectCheck: ImageView = view.findViewById(R.id.ivSelectCheck)
        val nameHolder: LinearLayout = view.findViewById(R.id.layNumberHolder)
        val imgHolder: ImageView = view.findViewById(R.id.ivCC)
        val cardNumHolder: TextView = view.findViewById(R.id.txtCardNumber)
        val cardNameHolder: TextView = view.findViewById(R.id.txtCardName)
        /**
         * Captured in pixels when the holder is created, before any bind sets 20sp, so the
         * trailing row can restore it with COMPLEX_UNIT_PX.
         */
        val defaultNameTextSize: Float = cardNameHolder.textSize
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {




        val card_item = getCards().get(position)
        // Every position before the last is a real card.
        if (position < getCards().size - 1) {

            holder.cardItem.visibility = View.VISIBLE
            if (card_item.selected) {
                holder.selectCheck.visibility = View.VISIBLE
            } else {
                holder.selectCheck.visibility = View.GONE
            }

            holder.imgHolder.visibility = View.VISIBLE
            holder.cardNumHolder.visibility = View.VISIBLE
            holder.cardNameHolder.setTextColor(holder.cardNameHolder.getContext().getColor(R.color.base_black));
            holder.cardNameHolder.text = card_item.companyName
            // Only a non-null number is written; takeLast(4) turns "12345678" into "5678", and a
            // shorter number is shown whole.
            card_item.accountNumber?.let {
                holder.cardNumHolder.text =
                    String.format(
                        holder.cardNameHolder.getContext().getString(R.string.card_number_mask),
                        it.takeLast(4)
                    )
            }

            // Name and number get weight 1 each and share the row evenly; the trailing row gives
            // the name weight 2.
            var nameLayoutParam = holder.cardNameHolder.getLayoutParams() as LinearLayout.LayoutParams
            nameLayoutParam .weight=1f;
            holder.cardNameHolder.setLayoutParams(nameLayoutParam)

            var holderLayoutParam = holder.cardNumHolder.getLayoutParams() as LinearLayout.LayoutParams
            holderLayoutParam.weight=1f;
            holder.cardNameHolder.gravity = Gravity.TOP
            holder.cardNumHolder.setLayoutParams(holderLayoutParam)
            holder.cardNameHolder.setTypeface(Typeface.DEFAULT_BOLD)
            holder.cardNameHolder.setPadding(0,0,0,0)

            holder.cardNameHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            holder.cardItem.setOnClickListener {
                // The check mark follows card_item.selected, so it moves only when that flag
                // changes and the row is bound again.
                itemSelectedListener?.itemSelected(card_item, holder.cardItem)

            }
            holder.nameHolder.setPadding(0,0,0,holder.nameHolder.context.resources.getDimensionPixelSize(R.dimen.margin))
        } else {
            // In edit mode the placeholder still counts as an item, but its card is GONE.
            if (editMode) {
                holder.cardItem.visibility = View.GONE
            } else {
                holder.cardItem.visibility = View.VISIBLE
            }
            holder.nameHolder.setPadding(0,0,0,0)

            holder.imgHolder.visibility = View.GONE
            holder.cardNumHolder.visibility = View.GONE
            holder.cardNameHolder.setTextColor(holder.cardNameHolder.getContext().getColor(R.color.base_blue));
            holder.cardNameHolder.text =
                holder.cardNameHolder.context.getString(R.string.sign_in_with_diff_card)
            holder.cardNameHolder.setTypeface(Typeface.DEFAULT)
            holder.cardNameHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNameTextSize)

            var nameLayoutParam = holder.cardNameHolder.getLayoutParams() as LinearLayout.LayoutParams
            nameLayoutParam.weight=2f;
            holder.cardNameHolder.gravity = Gravity.CENTER_VERTICAL
            holder.cardNameHolder.setLayoutParams(nameLayoutParam)
            holder.cardNameHolder.setPadding(holder.cardNameHolder.context.resources.getDimensionPixelSize(R.dimen.large_margin),0,0,0)

            holder.cardItem.setOnClickListener {
                itemSelectedListener?.addCardSelected(holder.cardItem)
            }
            holder.selectCheck.visibility = View.GONE
        }
    }


    /**
     * Keeps the last four characters and replaces the rest with asterisks, so "1234567890" becomes
     * "******7890"; input of four or fewer characters gives an empty result.
     */
    private fun maskNumber(num: String): String {

        val number = StringBuilder()

        if (num.length > 4) {
            val sublen = num.length - 4
            val lastDigits = num.substring(sublen)

            for (i in 0 until sublen) {
                number.append("*")
            }
            number.append(lastDigits)
        }
        return number.toString()
    }


    /**
     * Counts the placeholder, so a list of three cards gives four rows.
     */
    override fun getItemCount() = getCards().size
}
