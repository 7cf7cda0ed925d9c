/*
 * Integer keys for data-binding variables; _all (0) stands for every property.
 */
package com.example.imagetopdf;

public class BR {
    public static final int Directory = 1;
    public static final int _all = 0;
    public static final int dirName = 2;
    public static final int onClick = 3;
}
