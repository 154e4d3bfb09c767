/*
 * Kinds of chat that a chat list item can belong to.
 */
package com.galmera.stroll.android.chat.list;

public enum ChatType {
    OneToOne,

    Team,

    Group,

    Global
}
