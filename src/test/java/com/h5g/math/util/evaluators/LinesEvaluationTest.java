/*
 * Builds a five-reel paytable once from a small symbol set and checks the left and right readings,
 * and which of them pay under bidirectional evaluation.
 */
package com.h5g.math.util.evaluators;

import com.google.gson.Gson;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class LinesEvaluationTest
{
   // 0 WILD, 1 and 2 paying symbols, 3 paying nothing
   private static final Symbol[] SYMBOLS = new Gson().fromJson("[{'type':1},{},{},{}]", Symbol[].class);
   private static final short[][] PAYS = {{0, 0, 50, 250, 1000}, {0, 5, 25, 100, 500}, {0, 0, 5, 15, 60}, {0, 0, 0, 0, 0}};
   /**
    * With maxOfAKind at 5, a reading may cover the whole line.
    */
   private static final EvalStruct[][][][][][] PAYTABLE = LinesEvaluation.generatePaytable(SYMBOLS, PAYS, 5, 5);

   private static void assertReading(int symbol, int count, EvalStruct reading)
   {
      assertEquals(symbol, reading.getSymbol());
      assertEquals(count, reading.getOfAKindCount());
   }

   @Test
   public void paytableReadsLinesFromBothEnds()
   {
      // For 0,0,1,1,2 the two wilds join symbol 1 for four of a kind, since the wild pair alone
      // pays 0.
      assertReading(1, 4, PAYTABLE[0][0][1][1][2][0]);
      // For 0,0,0,2,3 three wilds pay 50, beating 15 for four of symbol 2.
      assertReading(0, 3, PAYTABLE[0][0][0][2][3][0]);
      assertNull(PAYTABLE[3][3][3][3][3][0]);
      // Two of symbol 2 pay 0 from the left, so the entry is null; from the right, 1,1,1 reads as
      // three of symbol 1.
      assertNull(PAYTABLE[2][2][1][1][1][0]);
      assertReading(1, 3, PAYTABLE[2][2][1][1][1][1]);
   }

   private static List<Outcome> evaluate(byte[] line, int... bidirectionalSymbols)
   {
      Bet bet = new Bet();
      bet.setLinesPlayed(1);
      bet.setMultiplier(2);
      byte[][] window = new byte[line.length][];
      // Each reel gets one row, and the single payline reads row 0 on all five reels.
      for(int reel = 0; reel < line.length; reel++)
         window[reel] = new byte[]{line[reel]};
      return LinesEvaluation.evaluateBidirectionallySelectively(window, bet, new byte[][]{{0, 0, 0, 0, 0}}, PAYTABLE, PAYS, bidirectionalSymbols);
   }

   @Test
   public void rightToLeftPaysOnlyForBidirectionalSymbolsShortOfAFullLine()
   {
      // With 0 and 1 bidirectional, only the right reading pays: 25 times multiplier 2 is 50.
      List<Outcome> wins = evaluate(new byte[]{2, 2, 1, 1, 1}, 0, 1);
      assertEquals(1, wins.size());
      assertEquals(1, ((PaylineOutcome) wins.get(0)).getWinningType());
      assertEquals(50, wins.get(0).getCreditsValue());
      // Without 1 in the bidirectional list, the right reading is dropped.
      assertTrue(evaluate(new byte[]{2, 2, 1, 1, 1}, 0).isEmpty());
      // A full line of symbol 1 pays once, from the left, even though 1 is bidirectional.
      assertEquals(1, evaluate(new byte[]{1, 1, 1, 1, 1}, 1).size());
   }
}
