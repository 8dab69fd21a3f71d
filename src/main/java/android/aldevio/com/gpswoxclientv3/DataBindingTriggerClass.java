/*
 * Declares an empty public class with no fields or methods.
 */
package android.aldevio.com.gpswoxclientv3;

public class DataBindingTriggerClass {
}
