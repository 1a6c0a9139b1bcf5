/*
 * Shows security questions as rows of description text plus a checkmark, and reports taps on rows
 * not yet selected to a SecurityQuestionRecyclerViewListener. setData swaps in the whole list and
 * redraws every row. onBindViewHolder then hands each position's Question to the view holder,
 * which sets the row's look and click behaviour from the question's selected flag.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question

class SecurityQuestionsRecyclerViewAdapter(private val listener: SecurityQuestionRecyclerViewListener)
    : RecyclerView.Adapter<SecurityQuestionsRecyclerViewAdapter.SecurityQuestionsSelectViewHolder>() {

    private var questionsList: List<Question> = listOf()

    fun setData(questions: List<Question>) {
        this.questionsList = questions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityQuestionsSelectViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_security_question, parent, false)
        return SecurityQuestionsSelectViewHolder(layoutView, listener)
    }

    override fun onBindViewHolder(holder: SecurityQuestionsSelectViewHolder, position: Int) {
        holder.bindData(questionsList[position])
    }

    override fun getItemCount(): Int { return questionsList.size }

    /**
     * Holds the inflated row and the listener, so each bind can attach a fresh click handler for
     * the current Question.
     */
    class SecurityQuestionsSelectViewHolder(
        val view: View,
        private val listener: SecurityQuestionRecyclerViewListener)
        : RecyclerView.ViewHolder(view)
    {
        fun bindData(questions: Question) {
            with(view) {
                findViewById<TextView>(R.id.list_item_view).text = questions.description
                // A selected row only shows its checkmark and has any earlier click listener cleared.
                if(questions.selected) {
                    findViewById<ImageView>(R.id.checkmark_image_view).visibility = View.VISIBLE
                    this.setOnClickListener(null)
                } else {
                    findViewById<ImageView>(R.id.checkmark_image_view).visibility = View.INVISIBLE
                    // The click handler reports the question first, then marks the row in place:
                    // it shows the checkmark, turns off further clicks and greys the text. It does
                    // not set the Question's selected flag, so a later rebind draws the row from
                    // that flag alone.
                    this.setOnClickListener {
                        listener.onQuestionSelect(questions)
                        findViewById<ImageView>(R.id.checkmark_image_view).visibility = View.VISIBLE
                        it.isClickable = false
                        findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                    }
                }
            }
        }
    }
}
