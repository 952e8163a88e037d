/*
 * Base outcome holding credits and free spins. Scatter awards set only spinsWon, and payline wins
 * set only credits.
 */
package com.h5g.math.util.beans.outcome;

public class Outcome
{
   private long creditsValue;
   private int spinsWon;

   public long getCreditsValue()
   {
      return creditsValue;
   }

   public int getSpinsWon()
   {
      return spinsWon;
   }

   public void setCreditsValue(long creditsValue)
   {
      this.creditsValue = creditsValue;
   }

   public void setSpinsWon(int spinsWon)
   {
      this.spinsWon = spinsWon;
   }
}
