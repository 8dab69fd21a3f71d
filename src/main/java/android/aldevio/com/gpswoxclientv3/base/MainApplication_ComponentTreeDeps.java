/*
 * Declares an empty final class with no fields or methods.
 */
package android.aldevio.com.gpswoxclientv3.base;

public final class MainApplication_ComponentTreeDeps {
}
