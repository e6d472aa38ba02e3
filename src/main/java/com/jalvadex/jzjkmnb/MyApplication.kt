package com.jalvadex.jzjkmnb

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.jalvadex.jzjkmnb.bean.ExamResult
import common.util.AppUtils
import exam.cache.ExamResultListTypeToken
import exam.cache.ExamResultStore
import exam.cache.ResultFlagMapTypeToken
import exam.cache.TestResultCache

/**
 * The app's Application: gives the app context to helpers and restores the saved exam history
 * ("ExamResultList") and answer flags ("TestResult").
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val gson = Gson()
        (AppUtils.getPrefValue(this, "ExamResultList", null) as String?)?.let {
            val saved: List<ExamResult?>? = gson.fromJson(it, ExamResultListTypeToken().type)
            ExamResultStore.results = saved.orEmpty().filterNotNull().toMutableList()
        }
        (AppUtils.getPrefValue(this, "TestResult", null) as String?)?.let {
            val saved: MutableMap<String?, Boolean?>? = gson.fromJson(it, ResultFlagMapTypeToken().type)
            saved?.forEach { (key, value) -> if (key != null && value != null) TestResultCache.resultFlags[key] = value }
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        /** The device OAID, once the OAID service has answered. */
        @JvmField
        var oaid: String? = null

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }
}
