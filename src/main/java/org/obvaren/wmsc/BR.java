/*
 * Lists data-binding variable ids; only _all, fixed at 0, exists.
 */
package org.obvaren.wmsc;

public class BR {
    public static final int _all = 0;
}
