/*
 * Shows the answer options of one question as rows with a letter badge and the option text, and
 * lets the user toggle options by tapping. Each row is drawn in one of three states: nothing
 * selected yet, selected but not committed, or committed, where correct options are marked right
 * and wrongly picked ones are marked wrong. Taps add or remove the position in userSelect and then
 * report it through onItemSelected. A bind that carries an Int payload only updates the letter
 * badge's enabled and selected flags instead of redrawing the row.
 */
package com.jalvadex.jzjkmnb.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.ListitemDriveTestOptionBinding

/**
 * answerIndex holds the zero-based positions of the correct options, and userSelect holds the
 * positions the user has picked. The click handler changes userSelect in place, so the caller's
 * list sees each toggle. hasCommit switches rows to the right/wrong display, and it also blocks
 * clicks, as does a false multipleChoice.
 */
class DriveOptionAdapter(
    val context: Context, val options: List<String?>,
    val answerIndex: List<Int>,
    private var multipleChoice: Boolean,
    var userSelect: ArrayList<Int>?,
    private var hasCommit: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Letters for the row badges; only positions 0 to 3 have a letter, so a list longer than four
     * options cannot be bound.
     */
    val options_num = listOf("A", "B", "C", "D")

    /**
     * Arguments are the tapped position, true when the tap removed that position from the
     * selection, the option text, and the selection as it stands after the change.
     */
    var onItemSelected: ((index: Int, removeSelect: Boolean, option: String, selectList: ArrayList<Int>) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The state is chosen in a fixed order: an empty or null selection wins first, then the
     * committed result view, then the plain selected or unselected look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        myHolder.headView.text = options_num[position]
        myHolder.optionView.text = options[position]

        // With nothing picked, every row shows its letter on the unselected background, whatever
        // hasCommit is.
        if (userSelect.isNullOrEmpty()) {
            myHolder.headView.visibility = View.VISIBLE
            myHolder.statusImage.visibility = View.GONE

            myHolder.optionView.setTextColor(Color.parseColor("#ff333333"))
            myHolder.headView.setTextColor(Color.BLACK)
            myHolder.headView.setBackgroundResource(
                R.mipmap.button_unselected
            )
        } else if (hasCommit) {
            // After commit, each correct option shows the correct icon in green whether or not it
            // was picked; every other row starts out plain.
            if (answerIndex.contains(position)) {
                myHolder.headView.visibility = View.GONE
                myHolder.statusImage.visibility = View.VISIBLE
                myHolder.statusImage.setImageResource(R.mipmap.correct)

                myHolder.optionView.setTextColor(Color.parseColor("#1EBF73"))
            } else {
                myHolder.headView.visibility = View.VISIBLE
                myHolder.statusImage.visibility = View.GONE

                myHolder.optionView.setTextColor(Color.parseColor("#ff333333"))
            }

            // This runs after the step above so that it can override a plain row. For example,
            // with answerIndex [1] and userSelect [2], row 1 is green with a check, row 2 is red
            // with the error icon, and rows 0 and 3 stay plain.
            if (!answerIndex.contains(position) && userSelect!!.contains(position)) {
                myHolder.headView.visibility = View.GONE
                myHolder.statusImage.visibility = View.VISIBLE
                myHolder.statusImage.setImageResource(R.mipmap.error)

                myHolder.optionView.setTextColor(Color.parseColor("#F83636"))
            }
        } else {
            // Before commit, no icon is shown; a picked row gets white text on the selected
            // background.
            myHolder.headView.visibility = View.VISIBLE
            myHolder.statusImage.visibility = View.GONE

            if (userSelect!!.contains(position)) {
                myHolder.optionView.setTextColor(Color.parseColor("#ff333333"))
                myHolder.headView.setTextColor(Color.WHITE)
                myHolder.headView.setBackgroundResource(
                    R.mipmap.button_selected
                )
            } else {
                myHolder.optionView.setTextColor(Color.parseColor("#ff333333"))
                myHolder.headView.setTextColor(Color.BLACK)
                myHolder.headView.setBackgroundResource(
                    R.mipmap.button_unselected
                )
            }
        }

        // The listener is set again on every bind, so it always captures the current position.
        holder.itemView.setOnClickListener {
            when {
                (hasCommit || (!multipleChoice)) -> {
                    return@setOnClickListener
                }
                else -> {

                    // The list is created on the first tap so the callback always gets a non-null
                    // list; a list made here is not seen by anyone who passed null.
                    if (userSelect == null) {
                        userSelect = ArrayList()
                    }

                    // Toggling: a second tap on the same row removes its position, and
                    // removeSelect is true only in that case. The option text at this position
                    // must be non-null.
                    if (userSelect!!.contains(position)) {
                        userSelect!!.remove(position)

                        onItemSelected?.invoke(position, true, options[position]!!, userSelect!!)
                    } else {
                        userSelect!!.add(position)

                        onItemSelected?.invoke(position, false, options[position]!!, userSelect!!)
                    }
                }
            }
        }
    }

    /**
     * The row is inflated without being attached, which leaves attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            ListitemDriveTestOptionBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * notifyItemChanged(position, 1) comes through here. The badge is disabled and marked selected
     * only for correct positions, and the rest of the row is left as it is. Any other payload
     * falls back to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val myHolder = holder as MyViewHolder
        if (payloads.isNotEmpty() && payloads[0] is Int) {
            myHolder.headView.isEnabled = false
            myHolder.headView.isSelected = answerIndex.contains(position)
        } else {
            super.onBindViewHolder(myHolder, position, payloads)
        }
    }


    /**
     * Caches the letter badge, the option text and the status icon, so a bind does not look them
     * up again.
     */
    class MyViewHolder(val binding: ListitemDriveTestOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val headView = binding.tvOptionHead
        val optionView = binding.tvOption

        val statusImage = binding.imgStatus
    }
}
