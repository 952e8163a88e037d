/*
 * Base class for slot games. Gson fills the strips, paylines, symbols and sizes from a JSON
 * config, and subclasses build their play on top of these getters. The callers shown invoke
 * initializeEngine before doSpin or calculate.
 */
package com.h5g.math;

import com.h5g.math.util.Rng;
import com.h5g.math.util.beans.Symbol;

public abstract class SlotEngine
{
   /**
    * Being transient, Gson neither reads nor writes this field, so each engine keeps its own
    * SecureRandom-backed Rng.
    */
   private final transient Rng rng = new Rng();
   private byte[][] reelStrips;
   private byte[][] bonusReelStrips;
   private byte[][] paylines;
   private Symbol[] symbols;
   private int numberOfReels;
   private int numberOfStops;
   private int maxOfAKind;

   public abstract void initializeEngine();

   public abstract EngineResponse doSpin(EngineRequest request);

   public abstract String calculate();

   public Rng getRng()
   {
      return rng;
   }

   public byte[][] getReelStrips()
   {
      return reelStrips;
   }

   public byte[][] getBonusReelStrips()
   {
      return bonusReelStrips;
   }

   public byte[][] getPaylines()
   {
      return paylines;
   }

   public Symbol[] getSymbols()
   {
      return symbols;
   }

   public int getNumberOfReels()
   {
      return numberOfReels;
   }

   public int getNumberOfStops()
   {
      return numberOfStops;
   }

   public int getMaxOfAKind()
   {
      return maxOfAKind;
   }
}
