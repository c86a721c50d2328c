/*
 * Sends an OTP to a mail address through ApiRetrofit, and callers get no success or failure
 * result.
 */
package com.prirarel.inote.repository

import com.prirarel.inote.retrofit.ApiRetrofit

class MailRepository(private val apiRetrofit: ApiRetrofit) {

     suspend fun sendmail(otp: String, mail: String) {
        try {
            apiRetrofit.sendmail(otp, mail)
        } catch (e: Exception) {
            // Sending failures are ignored
        }
    }
}
