/*
 * Two bulk categories, dry and wet, as plain enum constants.
 */
package com.example.ft.ireportsmain.enums;

public enum BulkType {
    dry,
    wet,
}
