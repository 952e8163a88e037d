/*
 * Holds a request's lines played, per-line multiplier and total bet. getMultiplierAsLong widens
 * the multiplier so pay times multiplier is computed in long.
 */
package com.h5g.math.util.beans;

public class Bet
{
   private int linesPlayed;
   private int multiplier;
   private long totalBet;

   public int getLinesPlayed()
   {
      return linesPlayed;
   }

   public long getMultiplierAsLong()
   {
      return multiplier;
   }

   public long getTotalBet()
   {
      return totalBet;
   }

   public void setLinesPlayed(int linesPlayed)
   {
      this.linesPlayed = linesPlayed;
   }

   public void setMultiplier(int multiplier)
   {
      this.multiplier = multiplier;
   }

   public void setTotalBet(long totalBet)
   {
      this.totalBet = totalBet;
   }
}
