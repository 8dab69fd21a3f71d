package android.aldevio.com.gpswoxclientv3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mayetgpstrackingclient.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "publishedBranded";
  public static final int VERSION_CODE = 1050;
  public static final String VERSION_NAME = "10.0.50";
  public static final String APP_FLAVOR = "branded";
}
