/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.example.imagetopdf;

public class MoveToUpwardBehavior {

}
