/*
 * Marks whether a slot's user has joined the challenge or is still pending.
 */
package com.galmera.stroll.android.challenge3;

enum JoinStatus {
    YetToJoin,
    Joined
}
