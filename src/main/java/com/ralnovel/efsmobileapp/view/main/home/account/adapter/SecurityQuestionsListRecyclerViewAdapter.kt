/*
 * Lists security questions for picking, styling each row by the question's saved, current and
 * selected flags and by a newQuestion mode that applies to the whole adapter. setData stores the
 * list and the mode together before one full refresh, and onBindViewHolder hands both to the view
 * holder. A tap turns the row gray, shows its check image and reports the question to the
 * SecurityQuestionRecyclerListViewListener along with a boolean. Saved rows that are not current
 * have their click listener removed, so they cannot be picked.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question

class SecurityQuestionsListRecyclerViewAdapter(private val listener: SecurityQuestionRecyclerListViewListener):
    RecyclerView.Adapter<SecurityQuestionsListRecyclerViewAdapter.SecurityQuestionsSelectViewHolder>() {

    private var questionsList:List<Question> = emptyList()
    /**
     * Changing this directly does not refresh rows that are already bound; setData sets it and
     * refreshes the list in one step.
     */
    var newQuestion: Boolean = false

    fun setData(questions: List<Question>, hasNewQuestion: Boolean) {
        this.newQuestion = hasNewQuestion
        questionsList = questions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SecurityQuestionsSelectViewHolder {
        return SecurityQuestionsSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_security_question, parent, false), listener)
    }

    override fun onBindViewHolder(holder: SecurityQuestionsSelectViewHolder, position: Int) {
        holder.bindData(questionsList[position], newQuestion)

    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    class SecurityQuestionsSelectViewHolder(view: View, private val listener: SecurityQuestionRecyclerListViewListener): RecyclerView.ViewHolder(view){
        val view = view
        /**
         * Each branch below sets the text color, the check visibility and the click listener, so a
         * recycled view does not keep the look of the question it showed before.
         */
        fun bindData(questions: Question, newQuestion: Boolean) {
            view.findViewById<TextView>(R.id.list_item_view).text = questions.description
            // The cases in this mode are: a saved question that is not current gives a gray row
            // that cannot be clicked; a saved current question gives a black row that reports
            // true; an unsaved question gives a black row that reports true.
            if (newQuestion){
                if (questions.saved){
                    view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                    view.findViewById<ImageView>(R.id.selected_image).visibility = View.GONE
                    view.setOnClickListener(null)
                    if(questions.current){
                        view.findViewById<ImageView>(R.id.selected_image).visibility = View.GONE
                        view.findViewById<TextView>(R.id.list_item_view).setTextColor(ContextCompat.getColor(view.context, R.color.base_black))
                        view.setOnClickListener {
                            listener.onQuestionSelect(questions, true)
                            view.isClickable = true
                        }
                    }
                } else {

                    view.findViewById<ImageView>(R.id.selected_image).visibility = View.GONE
                    view.findViewById<TextView>(R.id.list_item_view).setTextColor(ContextCompat.getColor(view.context, R.color.base_black))
                    view.setOnClickListener {
                        view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                        view.findViewById<ImageView>(R.id.selected_image).visibility = View.VISIBLE
                        listener.onQuestionSelect(questions, true)
                        view.isClickable = true
                    }
                }
                // This check runs after the saved checks, so a selected question always ends gray
                // with its check visible, whatever the branches above set. The selected flag is
                // read only in this mode.
                if(questions.selected){
                    view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                    view.findViewById<ImageView>(R.id.selected_image).visibility = View.VISIBLE
                }
            } else if (!newQuestion){
                if (questions.saved){
                    view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                    view.findViewById<ImageView>(R.id.selected_image).visibility = View.GONE
                    view.setOnClickListener(null)
                    if (questions.current){
                        view.findViewById<ImageView>(R.id.selected_image).visibility = View.VISIBLE

                        view.setOnClickListener {
                            view.findViewById<ImageView>(R.id.selected_image).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                            listener.onQuestionSelect(questions, false)
                            view.isClickable = true
                        }
                    }
                } else {
                    view.findViewById<ImageView>(R.id.selected_image).visibility = View.GONE
                    view.findViewById<TextView>(R.id.list_item_view).setTextColor(ContextCompat.getColor(view.context, R.color.base_black))
                    view.setOnClickListener {
                        view.findViewById<TextView>(R.id.list_item_view).setTextColor(Color.GRAY)
                        view.findViewById<ImageView>(R.id.selected_image).visibility = View.VISIBLE
                        listener.onQuestionSelect(questions, true)
                        view.isClickable = true
                    }
                }
            }

        }
    }
}
