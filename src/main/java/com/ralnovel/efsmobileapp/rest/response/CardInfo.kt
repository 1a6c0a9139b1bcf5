/*
 * Plain data holder for one card info entry, with nullable text fields, three Float values and
 * three Boolean flags, and no behavior.
 */
package com.ralnovel.efsmobileapp.rest.response

class CardInfo(
    val infoId: String?,
    val validationType: String?,
    val reportValue: String?,
    val matchValue: String?,
    val value: Float,
    val minimum: Float,
    val maximum: Float,
    val lengthCheck: Boolean,
    val required: Boolean,
    val valueCheck: Boolean,
    val rightValue: String?
)
