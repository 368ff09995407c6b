package app.tordebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jacoco.core.JaCoCo;
import org.junit.Test;

public class TordeBexTest {

    @Test
    public void reportsTheVersionOfTheJacocoJar() {
        assertEquals(JaCoCo.VERSION, TordeBex.version);
        assertTrue(TordeBex.version.startsWith("0.8.11"));
        assertEquals(TordeBex.commitId.substring(0, 7), TordeBex.shortCommitId);
    }
}
