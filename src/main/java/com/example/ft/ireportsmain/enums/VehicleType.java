/*
 * Five vehicle kinds, with underscores standing in for spaces in the constant names.
 */
package com.example.ft.ireportsmain.enums;

public enum VehicleType {
    Flatbed_Trucks_with_Crane,
    Curtain_Siders,
    Box,
    Low_Loaders,
    Flatbed_Trucks
}
