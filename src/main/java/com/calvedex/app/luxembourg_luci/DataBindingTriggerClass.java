/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvedex.app.luxembourg_luci;

public class DataBindingTriggerClass {
}
