/*
 * Records one spin: its reel stops, the super symbol replacement used, the resulting visible
 * window, whether it was a free spin, and the outcomes it produced.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord
{
   private int[] stops;
   private byte[][] replacement;
   private byte[][] visibleWindow;
   private boolean isBonus;
   private List<Outcome> outcomes = new ArrayList<>();

   public SpinRecord(int[] stops, byte[][] replacement)
   {
      this.stops = stops;
      this.replacement = replacement;
   }

   public void addOutcome(Outcome outcome)
   {
      outcomes.add(outcome);
   }

   public void addOutcomes(List<Outcome> outcomes)
   {
      this.outcomes.addAll(outcomes);
   }

   /**
    * Sums the free spins awarded by every outcome. spinsWon lives on Outcome, so any outcome
    * subtype can add to it.
    */
   public int getSpinsWon()
   {
      int spinsWon = 0;
      for(Outcome outcome : outcomes)
         spinsWon += outcome.getSpinsWon();
      return spinsWon;
   }

   /**
    * True when the outcomes award at least one free spin.
    */
   public boolean bonusTriggered()
   {
      return getSpinsWon() > 0;
   }

   public int[] getStops()
   {
      return stops;
   }

   public byte[][] getVisibleWindow()
   {
      return visibleWindow;
   }

   public boolean isBonus()
   {
      return isBonus;
   }

   public List<Outcome> getOutcomes()
   {
      return outcomes;
   }

   public void setVisibleWindow(byte[][] visibleWindow)
   {
      this.visibleWindow = visibleWindow;
   }

   /**
    * A one-way flag: nothing here sets it back to false.
    */
   public void setIsBonus()
   {
      isBonus = true;
   }
}
