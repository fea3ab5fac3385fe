/*
 * An empty public class with no fields or methods.
 */
package com.example.ft.ireportsmain;

public class DataBindingInfo {
}
