/*
 * Declares one method that takes a MainApplication instance to inject into.
 */
package android.aldevio.com.gpswoxclientv3.base;

public interface MainApplication_GeneratedInjector {
	void injectMainApplication(MainApplication mainApplication);
}
