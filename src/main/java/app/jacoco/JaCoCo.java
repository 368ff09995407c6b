package app.jacoco;

import java.util.ResourceBundle;

/**
 * JaCoCo build information.
 */
public final class JaCoCo {

    /**
     * JaCoCo version.
     */
    public static final String version;

    /**
     * Commit id.
     */
    public static final String commitId;

    /**
     * First seven characters of the commit id.
     */
    public static final String shortCommitId;

    /**
     * Home URL.
     */
    public static final String homeUrl;

    /**
     * Runtime package.
     */
    public static final String runtimePackage;

    static {
        // Read once at class initialization. A missing bundle or key throws
        // MissingResourceException and class initialization fails.
        final ResourceBundle bundle =
                ResourceBundle.getBundle("org.jacoco.core.jacoco");
        // Keys are case-sensitive and must match the bundle's entries exactly.
        version = bundle.getString("VERSION");
        commitId = bundle.getString("COMMITID");
        // Needs at least seven characters, else it throws StringIndexOutOfBoundsException. A
        // 40-character id yields its first 7.
        shortCommitId = commitId.substring(0, 7);
        homeUrl = bundle.getString("HOMEURL");
        // All five values are fixed once set; nothing reloads the bundle later.
        runtimePackage = bundle.getString("RUNTIMEPACKAGE");
    }

    /**
     * Private so the class, which only holds static values, is never instantiated.
     */
    private JaCoCo() {
    }

}
