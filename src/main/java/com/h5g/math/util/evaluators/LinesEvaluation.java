/*
 * Builds a lookup of line readings for every five-symbol combination and pays played lines from
 * it. Each entry holds the left-to-right reading and the right-to-left reading, and an entry is
 * null where a reading pays nothing. Evaluation reads each payline's cells from the window,
 * indexes the table with them, and turns the qualifying readings into PaylineOutcomes.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.calculators.LinesCalculation;

import java.util.ArrayList;
import java.util.List;

public class LinesEvaluation
{
   public static EvalStruct[][][][][][] generatePaytable(Symbol[] symbols, short[][] pays, int numberOfReels, int maxOfAKind)
   {
      int n = symbols.length;
      // There are n to the fifth entries; the table is indexed by the first five positions of the
      // line.
      EvalStruct[][][][][][] paytable = new EvalStruct[n][n][n][n][n][];
      int[] line = new int[numberOfReels];
      // Only its row lengths matter: they make iterateStops count each position from 0 to n-1.
      byte[][] symbolsOnEachReel = new byte[numberOfReels][n];
      do
      {
         paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = new EvalStruct[]{readLine(line, false, symbols, pays, maxOfAKind), readLine(line, true, symbols, pays, maxOfAKind)};
      }
      while(LinesCalculation.iterateStops(line, symbolsOnEachReel));
      return paytable;
   }

   private static EvalStruct readLine(int[] line, boolean fromRight, Symbol[] symbols, short[][] pays, int maxOfAKind)
   {
      // Reads at most maxOfAKind cells, taken from the chosen end.
      int[] read = new int[Math.min(line.length, maxOfAKind)];
      for(int i = 0; i < read.length; i++)
         read[i] = line[fromRight ? line.length - 1 - i : i];

      int wilds = 0;
      while(wilds < read.length && symbols[read[wilds]].getType() == Symbol.WILD)
         wilds++;
      // leading wilds substitute for the first other symbol
      int symbol = (wilds < read.length ? read[wilds] : read[0]);
      // Example 0,0,1,1,2: wilds=2, symbol=1, count=4. A line of all wilds keeps symbol read[0],
      // and count is always at least 1.
      int count = wilds;
      while(count < read.length && (read[count] == symbol || symbols[read[count]].getType() == Symbol.WILD))
         count++;

      long wildPay = (wilds > 0 ? pays[read[0]][wilds - 1] : 0);
      // The wilds' own pay wins only when strictly higher. For 0,0,0,2,3 the wild pay of 50 beats
      // 15 for four of symbol 2, giving (0,3).
      if(wildPay > pays[symbol][count - 1])
         return new EvalStruct(read[0], wilds);
      return (pays[symbol][count - 1] > 0 ? new EvalStruct(symbol, count) : null);
   }

   public static List<Outcome> evaluateBidirectionallySelectively(byte[][] window, Bet bet, byte[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays, int[] bidirectionalSymbols)
   {
      List<Outcome> outcomes = new ArrayList<>();
      // Boxing lets contains compare the autoboxed reading symbol by equality.
      List<Integer> bidirectional = ArrayHelper.intArrayToList(bidirectionalSymbols);
      for(int line = 0; line < bet.getLinesPlayed(); line++)
      {
         byte[] rows = paylines[line];
         // paylines[line] gives a row for each of the first five reels; window is indexed
         // [reel][row].
         EvalStruct[] readings = paytable[window[0][rows[0]]][window[1][rows[1]]][window[2][rows[2]]][window[3][rows[3]]][window[4][rows[4]]];
         for(int side = 0; side < readings.length; side++)
         {
            // Side 0 is left to right. Because && binds tighter than ||, side 1 needs both
            // bidirectionality and a count below the line length. Credits are the pay times the
            // multiplier.
            EvalStruct reading = readings[side];
            // right to left pays only for bidirectional symbols, and a full line pays once
            if(reading != null && (side == 0 || bidirectional.contains(reading.getSymbol()) && reading.getOfAKindCount() < rows.length))
               outcomes.add(new PaylineOutcome(line, reading.getSymbol(), reading.getOfAKindCount(), pays[reading.getSymbol()][reading.getOfAKindCount() - 1] * bet.getMultiplierAsLong()));
         }
      }
      return outcomes;
   }
}
