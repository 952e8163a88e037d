/*
 * Counts every window cell whose symbol type equals bonusSymbolType and looks up the free spins
 * for that count. bonusSpinAwards needs an entry for every possible count, up to all cells. A zero
 * award yields an empty list.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class ScattersEvaluation
{
   public static List<Outcome> evaluateBonus(byte[][] window, Symbol[] symbols, int bonusSymbolType, int[] bonusSpinAwards)
   {
      int count = 0;
      for(byte[] reel : window)
         for(byte symbol : reel)
            if(symbols[symbol].getType() == bonusSymbolType)
               count++;

      List<Outcome> outcomes = new ArrayList<>();
      if(bonusSpinAwards[count] > 0)
      {
         Outcome bonus = new Outcome();
         bonus.setSpinsWon(bonusSpinAwards[count]);
         outcomes.add(bonus);
      }
      return outcomes;
   }
}
