package drarorel.palmeralabs.com.temaplatestickers;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "drarorel.palmeralabs.com.temaplatestickers";
  public static final String BUILD_TYPE = "app_christmas_release";
  public static final String FLAVOR = "app_christmas";
  public static final Integer DATABASE_VERSION = 2;
  public static final String CONTENT_PROVIDER_URI = "content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/";
}
