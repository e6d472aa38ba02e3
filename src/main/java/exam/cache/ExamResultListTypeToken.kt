/*
 * Gson type token that keeps the generic nullable ExamResult list type.
 */
package exam.cache

import com.google.gson.reflect.TypeToken
import com.jalvadex.jzjkmnb.bean.ExamResult

class ExamResultListTypeToken : TypeToken<List<ExamResult?>?>()
