package com.galmera.stroll.android.group.api;

import g.f.d.x.c;

/**
 * Status flag plus message; status reads false when absent.
 */
public class ActionStatusResponse {

    @c("status")
    public boolean status;

    @c("message")
    public String message;

}
