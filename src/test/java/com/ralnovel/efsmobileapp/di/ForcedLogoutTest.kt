/*
 * Checks that an unauthorized answer ends the session: the app opens SplashActivity with the
 * FORCED extra set to true. One test logs in on a fresh device, ends the session on the server,
 * then runs accountFrom from the home screen. The other builds a routing repository around an API
 * object that answers every route request with 401, and expects both a failed result and the
 * splash start.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.rest.api.AppResponse
import com.ralnovel.efsmobileapp.rest.api.TrimbleApi
import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.rest.service.TrimbleService
import com.ralnovel.efsmobileapp.view.main.home.account.accountFrom
import com.ralnovel.efsmobileapp.view.main.home.account.logInOnFreshDevice
import com.ralnovel.efsmobileapp.view.main.home.account.started
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.Response

/** A 401 from either repository sends the app to the splash screen. */
class ForcedLogoutTest : AppTest() {

    @Test
    fun aSessionEndedOnTheServerSendsTheAppToSplash() {
        val home = logInOnFreshDevice(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        // ask sends logout through the app's MobileRepository directly, so the server session ends
        // without the app's own logout screen.
        ask { logout() }
        accountFrom(home)
        val splash = started(SplashActivity::class.java)
        assertTrue(splash.getBooleanExtra("FORCED", false))
    }

    @Test
    fun a401FromTheRoutingApiSendsTheAppToSplash() {
        val koin = GlobalContext.get()
        val api = object : TrimbleApi {
            override suspend fun getRoutePathReport(authToken: String, stops: String, allowBorderCrossing: Boolean,
                discourageTolls: Boolean, vehicleType: String, hazmatType: String, overrideClass: String,
                truckConfiguration: String, reports: String): Response<List<RoutePathModel>> =
                Response.error(401, "{}".toResponseBody())
        }
        // Dispatchers.Unconfined starts the work in the calling thread, and the other dependencies
        // come from the running Koin graph.
        val repository = TrimbleRepository(TrimbleService(api, app), koin.get(), Dispatchers.Unconfined, koin.get<AppResponse>())
        // The 401 comes back as ApiResult.Failure, and by the time runBlocking returns, the splash
        // start is already recorded.
        assertTrue(runBlocking { repository.getRoutePathReport("1,2;3,4") } is ApiResult.Failure)
        assertTrue(started(SplashActivity::class.java).getBooleanExtra("FORCED", false))
    }
}
