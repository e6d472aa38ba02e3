package ui.home.listener

import app.exam.core.listeners.nav.NoticePageClickListener

/** Home: traffic signs, notice page 1. */
object HomeTrafficSignListener : NoticePageClickListener(1)

/** Home: exam tips, notice page 2. */
object HomeExamTipsListener : NoticePageClickListener(2)

/** Home: exam points, notice page 3. */
object HomeExamPointsListener : NoticePageClickListener(3)

/** Home: simulation (light and operation simulation), notice page 4. */
object HomeSimulationListener : NoticePageClickListener(4)
