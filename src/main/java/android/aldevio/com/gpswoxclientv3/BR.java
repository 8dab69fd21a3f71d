/*
 * Names four binding identifiers as int constants numbered 0 to 3.
 */
package android.aldevio.com.gpswoxclientv3;

public class BR {
  public static final int _all = 0;

  public static final int alert = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
