/*
 * Binds one page per driving-test question: previous/next buttons, an optional picture loaded with
 * Glide, the numbered question with its type label, the correct answer, the explanation, the
 * user's answer, and a nested option list. For each bind, the correct positions are worked out
 * from the answer string and handed to a new DriveOptionAdapter together with the question's
 * userSelect list, so option taps change the bean directly. Option changes go out through
 * onOptionSelected and the navigation buttons go out through onCheckChanged. showAnswer and
 * showDescription are read only while binding, so changing them shows up only after rows are
 * rebound.
 */
package com.jalvadex.jzjkmnb.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.databinding.AdapterDriveTestBinding

/**
 * When lookType is false, the explanation is shown for every committed question; when it is true,
 * it is shown only while showAnswer is set.
 */
class DriveQuestionAdapter(val context: Context, private val lookType: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * The backing list; only updateQuestions replaces its contents.
     */
    val questions: MutableList<DriveQuestionBean> = mutableListOf()

    val options_num = listOf("A", "B", "C", "D")
    val options_bool = listOf("对", "错")

    var onSelectChanged: ((isSelected: Boolean, index: Int) -> Unit)? = null
    var onOptionSelected: ((index: Int, option: String) -> Unit)? = null
    var onCheckChanged: ((isSelected: Boolean) -> Unit)? = null
    var showAnswer: Boolean = false

    /**
     * Replaces all questions and redraws every page at once, with no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateQuestions(datas: List<DriveQuestionBean>) {
        questions.clear()
        questions.addAll(datas)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder

        // The first page hides "previous" and the last page hides "next"; a single question hides
        // both.
        if (position == 0) {
            myHolder.leftButton.visibility = View.GONE
        } else {
            myHolder.leftButton.visibility = View.VISIBLE
        }

        if (position == questions.size - 1) {
            myHolder.rightButton.visibility = View.GONE
        } else {
            myHolder.rightButton.visibility = View.VISIBLE
        }

        // false asks for the previous question and true for the next one; moving between pages is
        // left to the listener.
        myHolder.leftButton.setOnClickListener {
            onCheckChanged?.invoke(false)
        }

        myHolder.rightButton.setOnClickListener {
            onCheckChanged?.invoke(true)
        }


        // The picture is shown and loaded only when the URL has non-blank text.
        if (questions[position].pic.isNullOrEmpty() || questions[position].pic!!.isBlank()) {
            myHolder.pictureView.visibility = View.GONE
        } else {
            myHolder.pictureView.visibility = View.VISIBLE

            Glide.with(context).load(questions[position].pic).into(myHolder.pictureView)
        }

        val answers = arrayListOf<Int>()

        var type = ""
        // An empty option1 marks a true/false question. An answer equal to "对" maps to position 0,
        // and anything else, including null, maps to position 1, shown as A or B.
        if (questions[position].option1.isNullOrEmpty() || questions[position].option1!!.isBlank()) {
            if ("对" == questions[position].answer) {
                type = "判断"
                myHolder.answerView.text = "A"
                answers.add(0)
            } else {
                type = "判断"
                myHolder.answerView.text = "B"
                answers.add(1)
            }
        } else {
            // An answer longer than one character is taken as a comma-separated multi-choice
            // answer. For example, "A,C" gives [0,2]. A letter outside A–D gives -1.
            if (!questions[position].answer.isNullOrEmpty() && questions[position].answer!!.length > 1) {
                type = "多选"

                val answer_sep = questions[position].answer!!.split(",").toTypedArray()
                for (it in answer_sep) {
                    answers.add(options_num.indexOf(it))
                }
            } else {
                // A single letter maps through options_num, so "B" gives [1]; a null or unknown
                // answer gives [-1].
                type = "单选"

                answers.add(options_num.indexOf(questions[position].answer))
            }

            myHolder.answerView.text = questions[position].answer
        }

        // For example, position 4 gives "5." followed by the question text and the type label in
        // full-width brackets.
        myHolder.questionView.text = (position + 1).toString() + "." + questions[position].question + "（${type}）"
        myHolder.analysisView.text = questions[position].explainContent

        if (showAnswer || (!lookType && questions[position].hasCommit)) {
            myHolder.analysisLayout.visibility = View.VISIBLE
        } else {
            myHolder.analysisLayout.visibility = View.GONE
        }

        // This local flag counts as committed when userAnswer is not blank, which is separate from
        // the bean's hasCommit used elsewhere in this bind.
        val hasCommit = !questions[position].userAnswer.isNullOrBlank()
        // The confirm image appears only for questions with more than one correct answer that are
        // not yet committed and while answers are hidden.
        if (showAnswer || questions[position].hasCommit || answers.size <= 1) {
            myHolder.sureImage.visibility = View.GONE
        } else {
            myHolder.sureImage.visibility = View.VISIBLE
        }

        // The picked positions are turned back into letters, for example [0,2] becomes "A,C". With
        // no picks, both user-answer views are hidden.
        val user_select = questions[position].userSelect
        val user_answers = user_select?.joinToString(",") {
            options_num[it]
        } ?: ""
        myHolder.userAnswerView.text = user_answers
        myHolder.userView.visibility = if (user_answers.isNotEmpty()) View.VISIBLE else View.GONE
        myHolder.userAnswerView.visibility = if (user_answers.isNotEmpty()) View.VISIBLE else View.GONE


        // Option taps are accepted only while answers are hidden and the question is not committed.
        val drive_option_adapter = DriveOptionAdapter(
            context, questions[position].optionsList, answers, !(showAnswer || hasCommit),
            questions[position].userSelect, questions[position].hasCommit
        )
        // match is 1 only when the answer is committed and the selection has exactly as many
        // positions as answerIndex, all of them correct. In that case each correct row gets
        // payload 1, which triggers the option adapter's partial badge update.
        // A single-choice tap commits at once; a multiple-choice question commits on the confirm
        // image, and a tap on one of its options only redraws that option.
        drive_option_adapter.onItemSelected = onItemSelected@{ index, removeSelect, option, selectList ->
            if (selectList.isEmpty() || (answers.size > 1 && option.isNotEmpty())) {
                drive_option_adapter.notifyItemChanged(index)
                return@onItemSelected
            }
            questions[position].userSelect = selectList
            questions[position].userAnswer = selectList.joinToString(",") { options_num[it] }
            questions[position].hasCommit = true

            val match = run {
                if (!questions[position].hasCommit) {
                    false
                } else {
                    when {
                        drive_option_adapter.answerIndex.isEmpty() -> false
                        drive_option_adapter.answerIndex.size != selectList.size -> false
                        else -> drive_option_adapter.answerIndex.all { selectList.contains(it) }
                    }
                }.let { if (it) 1 else 0 }
            }

            if (match == 1) {
                drive_option_adapter.answerIndex.forEach {
                    drive_option_adapter.notifyItemChanged(it, 1)
                }
            }

            onOptionSelected?.invoke(questions[position].id, questions[position].userAnswer!!)
            notifyItemChanged(position)
            onSelectChanged?.invoke(match == 1, position)
        }
        // A fresh adapter and layout manager are attached on every bind, replacing whatever the
        // recycled holder showed before.
        myHolder.optionList.apply {
            adapter = drive_option_adapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }

        // The confirm image reuses the option callback with index 0 and empty option text, which
        // commits the picked options.
        myHolder.sureImage.setOnClickListener {
            drive_option_adapter.onItemSelected?.invoke(
                0,
                !(drive_option_adapter.userSelect?.isEmpty() ?: true),
                "",
                drive_option_adapter.userSelect ?: arrayListOf()
            )
        }

        // Hides or shows the description block according to showDescription at bind time.
        if (showDescription) {
            myHolder.descLayout.visibility = View.VISIBLE
        } else {
            myHolder.descLayout.visibility = View.GONE
        }
    }

    var showDescription = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            AdapterDriveTestBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Holds the binding and caches each view this adapter reads or changes.
     */
    class MyViewHolder(localBinding: AdapterDriveTestBinding) : RecyclerView.ViewHolder(
        localBinding.root
    ) {
        val binding: AdapterDriveTestBinding = localBinding
        val questionView: TextView = binding.tvQuestion
        val pictureView: ImageView = binding.imgQuestion
        val optionList: RecyclerView = binding.rvOption
        val analysisLayout: LinearLayout = binding.llAnalysis
        val answerView: TextView = binding.tvAnswer
        val userAnswerView: TextView = binding.tvAnswerUser
        val userView: TextView = binding.tvUser
        val analysisView: TextView = binding.tvAnalysis
        val sureImage: ImageView = binding.imgSure
        val leftButton: AppCompatTextView = binding.btnLeft
        val rightButton: AppCompatTextView = binding.btnRight
        val descLayout: LinearLayout = binding.linDes
    }
}
