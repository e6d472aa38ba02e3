package com.jalvadex.jzjkmnb.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One theory-test question as the server sends it, and a row of the wrong-question book. subject is
 * the car type code, classType the practice kind it was saved under. A judgement question has no
 * options and the answer "对" or "错"; a multiple-choice answer lists its letters as "A,B". The user's
 * answer is kept for the screen only.
 */
@Entity
class DriveQuestionBean : Serializable {
    @PrimaryKey
    var id: Int = 0
    var subject: Int = 0
    var classType: Int = 0
    var question: String? = null
    var answer: String? = null
    var option1: String? = null
    var option2: String? = null
    var option3: String? = null
    var option4: String? = null
    var pic: String? = null
    var explainContent: String? = null

    @Ignore
    var userAnswer: String? = null

    @Ignore
    var hasCommit: Boolean = false

    @Ignore
    var userSelect: ArrayList<Int>? = null

    /** The options to show: "对" and "错" for a judgement question, else the non-empty options. */
    val optionsList: List<String?>
        get() = if (option1.isNullOrBlank()) listOf("对", "错")
        else listOf(option1, option2, option3, option4).filter { !it.isNullOrBlank() }
}
