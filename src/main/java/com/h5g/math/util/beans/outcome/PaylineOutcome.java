/*
 * A win on one payline: the line's index among the lines played, the symbol paid, its of-a-kind
 * count, and the credits as computed by the evaluator.
 */
package com.h5g.math.util.beans.outcome;

public class PaylineOutcome extends Outcome
{
   private int payline;
   private int winningType;
   private int ofAKindCount;

   public PaylineOutcome(int payline, int winningType, int ofAKindCount, long creditsValue)
   {
      this.payline = payline;
      this.winningType = winningType;
      this.ofAKindCount = ofAKindCount;
      // Credits go through the inherited setter because the field is private to Outcome.
      setCreditsValue(creditsValue);
   }

   public int getPayline()
   {
      return payline;
   }

   public int getWinningType()
   {
      return winningType;
   }

   public int getOfAKindCount()
   {
      return ofAKindCount;
   }
}
