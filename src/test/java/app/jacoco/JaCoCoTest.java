/*
 * Checks that the app's JaCoCo constants match the library's version and that the short commit id
 * is the first seven characters of the full one.
 */
package app.jacoco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JaCoCoTest {

    @Test
    public void reportsTheVersionOfTheJacocoJar() {
        assertEquals(org.jacoco.core.JaCoCo.VERSION, JaCoCo.version);
        assertTrue(JaCoCo.version.startsWith("0.8.11"));
        assertEquals(JaCoCo.commitId.substring(0, 7), JaCoCo.shortCommitId);
    }
}
