package com.ralnovel.efsmobileapp.rest.response

/**
 * Posted by HomeActivityViewModel when a service call fails with no specific handling; the home
 * screen only shows a generic alert for it.
 */
class GenericServiceError
