/*
 * Empty class with no members; it declares nothing and holds no state.
 */
package com.prirevex.babyface;

public class DataBindingTriggerClass {
}
