/*
 * Declares a fixed set of public integer constants, one per name, numbered consecutively from 0
 * for _all up to 17 for desc. The class has no methods or instance state, so each value is reached
 * statically.
 */
package com.example.ft.ireportsmain;

public class BR {
    public static final int _all = 0;
    public static final int chatModel = 1;
    public static final int dialogImage = 2;
    public static final int color = 3;
    public static final int dialogTime = 4;
    public static final int main = 5;
    public static final int selectedClr = 6;
    public static final int title = 7;
    public static final int tintClr = 8;
    public static final int backClr = 9;
    public static final int drawerBackClr = 10;
    public static final int color2 = 11;
    public static final int backColor = 12;
    public static final int model = 13;
    public static final int navColor = 14;
    public static final int scanInfoModel = 15;
    public static final int selected = 16;
    public static final int desc = 17;
}
