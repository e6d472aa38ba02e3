/*
 * Gson type token for a map of string keys to Boolean flags.
 */
package exam.cache

import com.google.gson.reflect.TypeToken

class ResultFlagMapTypeToken : TypeToken<MutableMap<String?, Boolean?>?>()
