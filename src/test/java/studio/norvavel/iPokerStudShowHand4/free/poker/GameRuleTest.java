package studio.norvavel.iPokerStudShowHand4.free.poker;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameRuleTest {
    // Card codes: suit * 7 + rank - 8; suits 0 spades, 1 hearts, 2 clubs, 3 diamonds.
    private static int card(int rank, int suit) {
        return suit * 7 + rank - 8;
    }

    private static long value(int... rankSuit) {
        int[] cards = new int[rankSuit.length / 2];
        for (int i = 0; i < cards.length; i++) cards[i] = card(rankSuit[2 * i], rankSuit[2 * i + 1]);
        return GameRule.handValue(cards, cards.length);
    }

    @Test
    public void handKindsRankInTheirOrder() {
        long[] hands = {
                value(8, 0, 10, 1, 12, 2, 13, 3, 14, 0),    // high card
                value(8, 0, 8, 1, 12, 2, 13, 3, 14, 0),     // one pair
                value(8, 0, 8, 1, 12, 2, 12, 3, 14, 0),     // two pairs
                value(8, 0, 8, 1, 8, 2, 13, 3, 14, 0),      // three of a kind
                value(8, 0, 9, 1, 10, 2, 11, 3, 12, 0),     // straight 8-Q
                value(8, 0, 8, 1, 8, 2, 13, 3, 13, 0),      // full house
                value(8, 1, 9, 1, 11, 1, 12, 1, 14, 1),     // flush, rarer than a full house here
                value(8, 0, 8, 1, 8, 2, 8, 3, 14, 0),       // four of a kind
                value(10, 2, 11, 2, 12, 2, 13, 2, 14, 2),   // straight flush 10-A
        };
        for (int kind = 0; kind < hands.length; kind++) {
            assertEquals(kind, GameRule.handKind(hands[kind]));
            if (kind > 0) assertTrue("kind " + kind, hands[kind] > hands[kind - 1]);
        }
        // Only five ranks in a row make a straight: no A-8-9-10-J.
        assertEquals(GameRule.HIGH_CARD, GameRule.handKind(value(14, 0, 8, 1, 9, 2, 10, 3, 11, 0)));
    }

    @Test
    public void equalKindsGoByRanksInWeightThenSuitOfTheHighestCard() {
        // Two pairs: the higher pair decides before the lower pair and the single card.
        assertTrue(value(13, 0, 13, 1, 8, 2, 8, 3, 9, 0) > value(12, 0, 12, 1, 11, 2, 11, 3, 14, 0));
        // Full house: the three decide, not the pair.
        assertTrue(value(9, 0, 9, 1, 9, 2, 8, 3, 8, 0) > value(8, 1, 8, 2, 8, 3, 14, 0, 14, 1));
        // Same ranks: the suit of the highest card, spades, hearts, clubs, diamonds.
        assertTrue(value(14, 0, 9, 3, 10, 3, 11, 3, 12, 3) > value(14, 1, 9, 0, 10, 0, 11, 0, 12, 0));
        assertTrue(value(13, 1, 13, 2, 8, 3) > value(13, 3, 13, 2, 8, 0));
        assertTrue(value(12, 2) > value(12, 3));
        // Fewer cards, as the face-up cards of a seat: a pair beats a high card.
        assertTrue(value(8, 3, 8, 2) > value(14, 0, 13, 0));
    }
}
