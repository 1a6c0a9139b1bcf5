/*
 * Describes a user as parsed by Gson, with each field mapped through SerializedName to the JSON
 * key of the same name. It covers identity, company, card state flags, roles and which security
 * features are set up. It nests Role for the menuItems list.
 */
package com.ralnovel.efsmobileapp.rest.response

import com.google.gson.annotations.SerializedName

class User(
        @SerializedName("username") val username: String,
        @SerializedName("companyName") val companyName: String,
        @SerializedName("clientId") val clientId: String,
        @SerializedName("userType") val userType: String,
        @SerializedName("email") val email: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("menuItems") val menuItems: List<Role>,
        @SerializedName("roles") val roles: List<String>,
        @SerializedName("cardId") val cardId: String,
        @SerializedName("isCardActive") val isCardActive: Boolean,
        @SerializedName("cardType") val cardType: String,
        @SerializedName("doesCardPosition") val doesCardPosition: Boolean,
        @SerializedName("achVerify") val achVerify: Boolean,
        @SerializedName("appId") val appId: String,
        @SerializedName("hasDynamicPin") val hasDynamicPin: Boolean,
        @SerializedName("hasPasscode") val hasPasscode: Boolean,
        @SerializedName("hasSecurityQuestions") val hasSecurityQuestions: Boolean) {


    /**
     * Each menu item is a role name paired with a state string, read from the JSON keys role and
     * state.
     */
    class Role(
            @SerializedName("role") val role: String,
            @SerializedName("state") val state: String)
}
