/*
 * Shows the user's security questions as numbered rows and reports the tapped question with its
 * 1-based number to a QuestionSelectListener. All rows use one layout, whose id is returned as the
 * view type and inflated directly. Both the number and the divider come from the row's adapter
 * position at bind time.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question

import timber.log.Timber

class SecurityQuestionsRecycleviewAdapter(private val listener: QuestionSelectListener):
    RecyclerView.Adapter<SecurityQuestionsRecycleviewAdapter.SecurityQuestionViewHolder>() {

    private var securityQuestionList:List<Question> = emptyList()

    fun setData(question: List<Question>){
        securityQuestionList = emptyList()
        // map builds a new list, so later changes to the caller's list object do not change what
        // the adapter shows.
        securityQuestionList = question.map { q -> q }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SecurityQuestionViewHolder {
        return SecurityQuestionViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: SecurityQuestionViewHolder, position: Int) {
        holder.bindData(securityQuestionList[position])
    }

    override fun getItemCount(): Int {
        return securityQuestionList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.listitem_change_security_question
    }

    inner class SecurityQuestionViewHolder(val view: View): RecyclerView.ViewHolder(view){

        fun bindData(question: Question){
            // Position 0 becomes "Question 1", and this same number is what the click passes as
            // the position.
            val number = this.absoluteAdapterPosition + 1
            view.findViewById<TextView>(R.id.listitem_security_question_number).text = "Question " + number.toString()
            view.findViewById<TextView>(R.id.listitem_security_question_description).text = question.description
            // itemCount is the adapter's count, reached through the inner class, so with three
            // questions only position 2 hides its divider.
            val isLast = absoluteAdapterPosition == itemCount - 1
            when (isLast){
                true -> view.findViewById<View>(R.id.listitem_security_question_divider).visibility = View.GONE
                false -> view.findViewById<View>(R.id.listitem_security_question_divider).visibility = View.VISIBLE
            }
            view.setOnClickListener {
                listener.onQuestionSelected(question, number)
                Timber.d(question.description)
            }
        }
    }
}
