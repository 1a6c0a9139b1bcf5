/*
 * Reads each response body as a string, classifies it by substring markers, and rebuilds the
 * response so Retrofit gets a readable body and an error status for service errors. Error bodies
 * go out as 400, or as 401 when they contain InvalidPath-LogIn, and a bare SUCCESS becomes a JSON
 * status object. Timeouts and certificate-pinning failures become synthetic 400 JSON responses
 * instead of exceptions.
 */
package com.ralnovel.efsmobileapp.rest

import com.ralnovel.efsmobileapp.rest.response.UnRestErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Because there are multiple ways the service returns errors
 * this is a safety net in order to capture any errors coming from the service
 * and build the proper error response
 *
 * This interceptor also filters out responses before they
 * hit Retrofit
 *
 */
class UnRestErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var returnResponse = Response.Builder()
        val request = chain.request()

        var responseString = ""
        var returnedBody: ResponseBody? = null
        var hasError: Boolean? = false
        // The try is an expression: response is either the proceeded response or the synthetic one
        // built by the certificate catch.
        val response = try{
            chain.proceed(request).also { proceeded ->
                //inline check to see if success/fail/KO/anything was sent for the body
                proceeded.body?.let {
                    // string() consumes the body, so every branch below sets returnedBody to a
                    // fresh body.
                    responseString = it.string()
                    // An empty body gets a generic error JSON, but hasError stays false, so the
                    // server's status code is kept.
                    if(responseString.length == 0){
                        returnedBody = "{ \"type\":\"ERROR\", \"messages\":[], \"code\":\"genericerror\"}"
                            .toResponseBody(it.contentType())
                        hasError = false
                    }else{
                        UnRestErrorHandler.fromJson(responseString)
                        // These are plain substring checks, so {"type":"VALIDATION"} or any HTML
                        // page counts as an error whatever its HTTP code, while {"type": "ERROR"}
                        // with a space does not match.
                        hasError = when{
                            responseString.indexOf("InvalidPath") > -1 -> true
                            responseString.indexOf("\"type\":\"ERROR\"") > -1 -> true
                            responseString.indexOf("\"type\":\"VALIDATION\"") > -1 -> true
                            responseString.indexOf("<html>") > -1 -> true //handles html response from direct server request
                            else -> false
                        }
                        //process the string and stuff it in the responseBody
                        if(hasError == true){
                            // If the body does not parse as an UnRestErrorHandler, a generic error
                            // JSON replaces it.
                            try{
                                UnRestErrorHandler.fromJson(responseString)
                                returnedBody = responseString.toResponseBody(it.contentType())
                            }catch(e: Exception){
                                e.printStackTrace()
                                returnedBody = "{ \"type\":\"ERROR\", \"status\":\"ERROR\", \"code\":\"genericerror\"}"
                                    .toResponseBody(it.contentType())
                            }
                        }else if(responseString.trim().replace("\"", "") == "SUCCESS"){
                            returnedBody = "{\"status\":\"SUCCESS\"}".toResponseBody(it.contentType())
                        }else{
                            returnedBody = responseString.toResponseBody(it.contentType())
                        }
                    }
                }
            }
        }catch(e: SocketTimeoutException){
            // Response.Builder.build needs a request, protocol, code and message, so all four are
            // set; returning here skips the status mapping below.
            return returnResponse
                .body(
                    "{ \"type\":\"ERROR\", \"status\":\"Request timed out\", \"code\":\"timeouterror\"}"
                        .toResponseBody("application/json".toMediaTypeOrNull())
                )
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("Request timed out")
                .code(400)
                .build()
        }catch(e: SSLPeerUnverifiedException){
            // hasError makes the mapping below turn this synthetic response into a 400 whose body
            // is the CertPinningError JSON; the failure is also reported to Crashlytics.
            hasError = true
            returnedBody  = "{ \"type\":\"ERROR\", \"status\":\"CertPinningError\", \"code\":\"CertPinningError\"}"
                .toResponseBody()
            FirebaseCrashlytics.getInstance().recordException(e)
            returnResponse.body(returnedBody)
                .request(request)
                .code(400)
                .protocol(Protocol.HTTP_2)
                .message("Cert Failure Message")
                .build()
        }

        var returnResp = when{
            hasError == true -> {
                // string() drains returnedBody, so the text is wrapped in a fresh body that
                // carries no media type.
                val message = returnedBody?.string()
                if((message?.indexOf("InvalidPath-LogIn") ?: -1) > -1){
                    response.newBuilder()
                        .code(401)
                        .body(if(message != null) message.toResponseBody() else null)
                        .build()
                }else{
                    response.newBuilder()
                        .code(400)
                        .body(if(message != null) message.toResponseBody() else null)
                        .build()
                }
            }
            hasError == false -> {
                // If the original response had no body, returnedBody stays null and the response
                // goes out with no body.
                response.newBuilder().body(returnedBody).build()
            }
            else -> {
                throw Error("Unknown response")
            }
        }
        return returnResp
    }
}
