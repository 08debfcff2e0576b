package drarorel.palmeralabs.com.flavorstickers;

/** Permissions for this app. */
public final class Manifest {
  /**
   * Lowercase name keeps references in Android's Manifest.permission.NAME form.
   */
  public final static class permission {
    /** Permission for receiving cloud-to-device messages. */
    public static final String C2D_MESSAGE = "com.palmeralabs.christmas_stickers.permission.C2D_MESSAGE";
  }
}
