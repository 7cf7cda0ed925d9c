/*
 * An empty class with no fields or methods, marked to silence unused-code warnings.
 */
package com.example.imagetopdf;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
