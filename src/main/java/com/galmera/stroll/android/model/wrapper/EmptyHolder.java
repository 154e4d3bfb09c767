/*
 * Type with no fields, constructors or methods beyond the implicit default.
 */
package com.galmera.stroll.android.model.wrapper;

public class EmptyHolder {
}
