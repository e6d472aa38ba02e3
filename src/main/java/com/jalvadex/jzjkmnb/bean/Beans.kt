package com.jalvadex.jzjkmnb.bean

/** One finished mock exam. */
data class ExamResult(val saveTime: Long, val carType: Int, val classType: Int, val grades: Int)

/** A row of the exam history list. */
data class ExamResultItem(val grades: Int, val time: String)

/** The questions of a practice or an exam. */
class RequestDriveQuestion(val questionsList: List<DriveQuestionBean> = emptyList())

/** Practice progress: questions answered (schedule) of the bank's total. */
class RequestDriveProgress(val schedule: Int = 0, val total: Int = 0)

/** The answer to a login: the token to send with later requests. */
class LoginNewBean(val authorization: String? = null)

/** Posted when the app comes back to the front, so that the main screen can show its hot-start ad. */
class HotSetUpToFront

/** A click reported by the ad SDK; handled when it came from an ad. */
class EB_ClickEvent(val clickEvent: Boolean = false, val clickFromAdd: Boolean = false)
