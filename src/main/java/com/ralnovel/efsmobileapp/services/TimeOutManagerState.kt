/*
 * Inactivity timer states: idle before start, running, then timed out.
 */
package com.ralnovel.efsmobileapp.services

enum class TimeOutManagerState {
    IDLE,
    RUNNING,
    TIMED_OUT
}
