/*
 * Holds the single mutable string field named worked from the discount reply.
 */
package com.ralnovel.efsmobileapp.rest.model

class AcceptCardDiscResponse(
        var worked : String
)
