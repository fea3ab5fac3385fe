/*
 * Declares one boolean query, isSection, for list item types; DocExpiryModelItem answers false.
 */
package com.example.ft.ireportsmain.interfaces;

public interface Item {
     boolean isSection();
}
