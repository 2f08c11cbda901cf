/*
 * Three tracker kinds as plain constants with no fields or behaviour.
 */
package com.ixvario;

public enum TrackerType {
    APP_TRACKER,

    GLOBAL_TRACKER,

    ECOMMERCE_TRACKER
}
