/*
 * Declares every server call the app makes. Retrofit turns each method into a POST to its path,
 * resolved against the base URL from RetrofitClient, and Gson writes the argument as the JSON
 * body. Each method returns an unstarted Call: screens enqueue it and get the answer on the main
 * looper, while tests call execute to block for it. A Call runs only once, so a retry must get a
 * fresh Call from the method.
 */
package com.alberex.app.api

import com.alberex.app.model.BasicSendData
import com.alberex.app.model.DashboardResponse
import com.alberex.app.model.ForgetResponse
import com.alberex.app.model.ForgetSendData
import com.alberex.app.model.GameBidResponse
import com.alberex.app.model.GameBidSendData
import com.alberex.app.model.HistoryRequest
import com.alberex.app.model.HistoryResponse
import com.alberex.app.model.LoginResponse
import com.alberex.app.model.LoginSendData
import com.alberex.app.model.OtpSendRequest
import com.alberex.app.model.OtpSendResponse
import com.alberex.app.model.RegistrationResponse
import com.alberex.app.model.RegistrationSendData
import com.alberex.app.model.UpdateProfileRequest
import com.alberex.app.model.UpdateProfileResponse
import com.alberex.app.model.WallexoCreateOrderRequest
import com.alberex.app.model.WallexoCreateOrderResponse
import com.alberex.app.model.WallexoWithdrawRequest
import com.alberex.app.model.WallexoWithdrawResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server calls. Each posts its request model as a JSON body.
 */
interface ApiService {
    /**
     * The send_otp path has no leading slash, so it is resolved under the base URL's path rather
     * than at the host root. The same holds for every path here.
     */
    @POST("api/send_otp")
    fun sendOtp(@Body body: OtpSendRequest): Call<OtpSendResponse>

    @POST("api/login")
    fun login(@Body body: LoginSendData): Call<LoginResponse>

    @POST("api/register")
    fun register(@Body body: RegistrationSendData): Call<RegistrationResponse>

    @POST("api/forgot_password")
    fun forgotPassword(@Body body: ForgetSendData): Call<ForgetResponse>

    @POST("api/dashboard")
    fun getDashboard(@Body body: BasicSendData): Call<DashboardResponse>

    @POST("api/history")
    fun getHistory(@Body body: HistoryRequest): Call<HistoryResponse>

    /**
     * submitBid and submitSimpleBid take and return the same types and differ only in path, so the
     * caller's choice of method picks the endpoint.
     */
    @POST("api/bid")
    fun submitBid(@Body body: GameBidSendData): Call<GameBidResponse>

    @POST("api/simple_bid")
    fun submitSimpleBid(@Body body: GameBidSendData): Call<GameBidResponse>

    @POST("api/update_profile")
    fun updateProfile(@Body body: UpdateProfileRequest): Call<UpdateProfileResponse>

    /**
     * This call and withdraw sit under their own api/wallexo/ sub-path, each with its own request
     * and response models.
     */
    @POST("api/wallexo/create_order")
    fun createWallexoOrder(@Body body: WallexoCreateOrderRequest): Call<WallexoCreateOrderResponse>

    @POST("api/wallexo/withdraw")
    fun withdraw(@Body body: WallexoWithdrawRequest): Call<WallexoWithdrawResponse>
}
