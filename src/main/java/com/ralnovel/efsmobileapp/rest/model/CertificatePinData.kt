/*
 * Certificate entries for each host, with field names bound by Gson to the JSON keys host, chain,
 * expires and sha256.
 */
package com.ralnovel.efsmobileapp.rest.model

import com.google.gson.annotations.SerializedName

class CertificatePinData(val certs: List<CertData>) {
    inner class CertData(
        @SerializedName("host") val host: String,
        @SerializedName("chain") val chain: String,
        @SerializedName("expires") val expires: String,
        @SerializedName("sha256") val sha256: String)
}
