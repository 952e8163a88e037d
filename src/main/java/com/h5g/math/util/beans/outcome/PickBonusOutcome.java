/*
 * Holds the pick indices and the pick game table of a pick bonus; credits are set through Outcome.
 */
package com.h5g.math.util.beans.outcome;

public class PickBonusOutcome extends Outcome
{
   private int[] picks;
   private int[] pickGame;

   public PickBonusOutcome(int[] picks, int[] pickGame)
   {
      this.picks = picks;
      this.pickGame = pickGame;
   }

   public int[] getPicks()
   {
      return picks;
   }
}
