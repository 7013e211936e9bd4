/*
 * Checks how Network picks text between a start and an end marker in an HTML buffer, for a single
 * match and for a list of matches.
 */
package studio.norvavel.library.network;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;

public class NetworkTest {

    @Test
    public void theEndMarkerIsSoughtAfterTheStartMarker() {
        // Start and end marker are both "|", so the end must be sought after the start, giving
        // "a".
        assertEquals("a", Network.parseContentFromHtml(new StringBuilder("|a|b|"), "|", "|", 0, false, false));
        // "b>" also occurs inside "<b>"; with both flags true the whole element comes back,
        // markers included.
        assertEquals("<b>x</b>", Network.parseContentFromHtml(new StringBuilder("<b>x</b>"), "<b>", "b>", 0, true, true));
    }

    @Test
    public void aMatchAtTheStartIsKeptWithTheRest() {
        // The first match starts at index 0 and must still appear in the list.
        assertEquals(Arrays.asList("a", "b"),
                Network.parseContentListFromHtml(new StringBuilder("[a][b]"), "[", "]", 0, false, false));
    }
}
