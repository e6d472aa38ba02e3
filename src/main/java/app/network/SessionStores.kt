package app.network

import core.app.main.net.ApiClient
import core.app.main.net.ApiService

/** The client of the logged-in session. */
object DriverSessionStore {
    @JvmField
    val apiClient = ApiClient()
}

/** The client used before a token exists: the guest login. */
object GuestSessionStore {
    @JvmField
    val apiClient = ApiClient()

    @JvmField
    val api: Lazy<ApiService> = lazy { apiClient.service() }
}
