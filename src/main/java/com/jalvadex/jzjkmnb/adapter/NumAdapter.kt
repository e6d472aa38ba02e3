/*
 * Draws the numbered grid of question cells: gray while a question is not committed, and green or
 * red afterwards depending on whether the picked options exactly match the correct ones. Each cell
 * is sized so that seven fit across the screen width minus a fixed dp margin. The correct
 * positions are parsed from the answer text in the same way as in DriveQuestionAdapter. Tapping a
 * cell reports its position through onNumberClick.
 */
package com.jalvadex.jzjkmnb.adapter

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.databinding.AdapterNumBinding
import common.util.AppUtils

/**
 * list is also passed to BaseRecycleAdapter, which hands each element to onBindItem as itemDatas.
 */
class NumAdapter(val context: Context, private val list: List<DriveQuestionBean>) :
    BaseRecycleAdapter(context, list) {
    val options_num = listOf("A", "B", "C", "D")

    var onNumberClick: ((index: Int) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_num
    }

    override fun onBindItem(
        binding: ViewDataBinding,
        itemDatas: Any,
        position: Int
    ) {
        val dataBinding = binding as AdapterNumBinding
        val question = itemDatas as DriveQuestionBean
        // The cast expects the cell's parent to be a FrameLayout.
        val params =
            dataBinding.tvNum.layoutParams as FrameLayout.LayoutParams

        //一行显示7个
        val widthNum: Int = (context.resources.displayMetrics.widthPixels - AppUtils.dp2px(context, 112f)) / 7
        //上下间距为7dp
        val topBottomMargin: Int = AppUtils.dp2px(context, 7f)
        //宽度 高度
        params.width = widthNum
        // Height equals width, so cells are square. For example, on a 1080 px wide screen where
        // dp2px(112f) returns 336, each cell is (1080-336)/7 = 106 px.
        params.height = widthNum
        params.topMargin = topBottomMargin
        params.bottomMargin = topBottomMargin
        dataBinding.tvNum.layoutParams = params
        dataBinding.tvNum.text = "${(position + 1)}"

        val answers = arrayListOf<Int>()
        // Same parsing as the question page: a true/false question gives [0] or [1], multi-choice
        // "A,C" gives [0,2], and a single letter gives its index, or -1 if it is not A–D.
        if (question.option1.isNullOrEmpty() || question.option1!!.isBlank()) {
            if ("对" == question.answer) {
                answers.add(0)
            } else {
                answers.add(1)
            }
        } else {
            if (!question.answer.isNullOrEmpty() && question.answer!!.length > 1) {
                val answer_sep = question.answer!!.split(",").toTypedArray()
                for (it in answer_sep) {
                    answers.add(options_num.indexOf(it))
                }
            } else {
                answers.add(options_num.indexOf(question.answer))
            }
        }

        if (question.hasCommit) {
            var match = false

            // A cell is red when it is committed but the selection is null or empty, or its size
            // differs from the answer count. For example, answers [0,2] with a pick of [0] is red.
            if (question.userSelect.isNullOrEmpty() || answers.isEmpty()
                || answers.size != question.userSelect!!.size) {
                match = false
            } else {
                // With equal sizes, every correct position must be among the picks; [0,2] against
                // [2,0] is green.
                var allPicked = true
                answers.forEach {
                    if (!question.userSelect!!.contains(it)) {
                        allPicked = false
                        return@forEach
                    }
                }

                match = allPicked
            }

            dataBinding.tvNum.setTextColor(Color.WHITE)
            if (match) {
                dataBinding.tvNum.setBackgroundResource(R.mipmap.progress_green)
            } else {
                dataBinding.tvNum.setBackgroundResource(R.mipmap.progress_red)
            }
        } else {
            dataBinding.tvNum.setBackgroundResource(R.mipmap.progress_gray)
            dataBinding.tvNum.setTextColor(Color.parseColor("#333333"))
        }

        // The position is reported as-is; what happens next is up to the listener.
        dataBinding.tvNum.setOnClickListener {
            onNumberClick?.invoke(position)
        }
    }
}
