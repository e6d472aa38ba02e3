package common.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.network.callback.DriveProgressListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalvadex.jzjkmnb.bean.RequestDriveProgress
import core.app.main.net.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's helpers: settings kept in the account preferences, local answer counts, toasts, and the
 * backend requests.
 */
object AppUtils {
    private const val PREFS = "JUZHEN_Account_DATA"
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored value of [key], of the type it was stored with, or [default]. */
    @JvmStatic
    fun getPrefValue(context: Context, key: String, default: Any?): Any? = prefs(context).all[key] ?: default

    /** Stores [value] under [key], keeping its type (Int, Long, Float, Boolean, else String). */
    @JvmStatic
    fun putPrefValue(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.commit()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    @JvmStatic
    fun saveSetting(context: Context, key: String, value: Boolean) = putPrefValue(context, key, value)

    @JvmStatic
    fun saveIntSetting(context: Context, key: String, value: Int) = putPrefValue(context, key, value)

    @JvmStatic
    fun putString(context: Context, key: String, value: String) = putPrefValue(context, key, value)

    /** How many questions were read locally for a car type and class type (DriverTestActivity's "meRead" count). */
    @JvmStatic
    fun getReadCount(context: Context, carType: Int, classType: Int): Int =
        prefs(context).getInt("meRead$carType$classType", 0)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** A JSON request body of [map]. */
    @JvmStatic
    fun toRequestBody(map: Map<String, Any?>): RequestBody =
        gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Runs [call] off the main thread. The server answers {"code", "msg", "data"}: with code 200 the
     * listener gets data parsed as [beanClass] (null without one), else onError(code, msg, body); a
     * failed connection gives onError("-1", its message, ""). The listener is called on the main thread;
     * a cancelled call answers nothing.
     */
    @JvmStatic
    fun request(call: Call<ResponseBody>, listener: DriveProgressListener?, beanClass: Class<*>?) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string().orEmpty()
                val answer: () -> Unit = try {
                    val json = JsonParser.parseString(body).asJsonObject
                    val code = json.get("code")?.asString ?: response.code().toString()
                    if (response.isSuccessful && code == "200") {
                        val bean = if (beanClass == null) null else gson.fromJson(json.get("data"), beanClass)
                        ({ listener?.onSuccess(bean) })
                    } else {
                        val msg = json.get("msg")?.asString.orEmpty()
                        ({ listener?.onError(code, msg, body) })
                    }
                } catch (e: RuntimeException) {
                    ({ listener?.onError(response.code().toString(), e.toString(), body) })
                }
                mainHandler.post { if (!call.isCanceled) answer() }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post { if (!call.isCanceled) listener?.onError("-1", t.message.orEmpty(), "") }
            }
        })
    }

    /** Asks for the practice progress of [classType] and car type [carType]; the call can be cancelled. */
    @JvmStatic
    fun requestProgress(classType: Int, carType: Int, listener: DriveProgressListener): Call<ResponseBody> {
        val call = ApiClient.get().getProgress(classType, carType)
        request(call, listener, RequestDriveProgress::class.java)
        return call
    }
}
