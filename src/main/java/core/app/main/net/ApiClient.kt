package core.app.main.net

import android.content.Context
import app.network.DriverSessionStore
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.R
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's calls. Every answer is the JSON envelope that AppUtils.request reads. */
interface ApiService {
    @POST("api/login")
    fun login(@Body body: RequestBody): Call<ResponseBody>

    @GET("api/questions")
    fun getTestQuestions(@Query("type") carType: Int): Call<ResponseBody>

    @GET("api/exam-questions")
    fun getExamQuestions(@Query("type") carType: Int): Call<ResponseBody>

    @POST("api/answer")
    fun saveAnswer(@Body body: RequestBody): Call<ResponseBody>

    @GET("api/progress")
    fun getProgress(@Query("classType") classType: Int, @Query("type") carType: Int): Call<ResponseBody>

    @POST("api/feedback")
    fun feedback(@Body body: RequestBody): Call<ResponseBody>
}

/**
 * Builds the backend service on first use, at the base URL of the string resource api_base_url, with
 * the token stored at that time sent in the Authorization header. Clearing the fields makes the next
 * use build them again (after a login, with the new token).
 */
class ApiClient {
    var retrofit: Retrofit? = null
    var okHttpClient: OkHttpClient? = null
    var apiService: ApiService? = null

    fun service(): ApiService {
        apiService?.let { return it }
        val context = MyApplication.getContext()
        val token = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("token", "").orEmpty()
        val client = okHttpClient ?: OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()) }
            .build()
        val built = retrofit ?: Retrofit.Builder().baseUrl(context.getString(R.string.api_base_url)).client(client).build()
        okHttpClient = client
        retrofit = built
        return built.create(ApiService::class.java).also { apiService = it }
    }

    companion object {
        /** The service of the logged-in session. */
        @JvmStatic
        fun get(): ApiService = DriverSessionStore.apiClient.service()
    }
}
