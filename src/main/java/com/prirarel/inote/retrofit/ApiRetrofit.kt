/*
 * Retrofit service that posts an otp and a recipient address as form fields to sendmail.php.
 */
package com.prirarel.inote.retrofit

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiRetrofit {
    @POST("sendmail.php")
    @FormUrlEncoded
    suspend fun sendmail(@Field("otp") otp: String?, @Field("mailto") mail: String)

}
