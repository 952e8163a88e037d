/*
 * Runs a slot game whose glued middle reels carry super symbols. Each spin draws weighted
 * replacements for the super symbols, sized by per-type counts, builds the visible window from the
 * replaced strips, and pays lines plus a bonus scatter that awards free spins. Collection symbols
 * are totalled across those free spins, and after the last one the total sets how many distinct
 * pick-game entries are drawn, each paying its value times the total bet. initializeEngine must
 * run first, because it fills the counts and the paytable that doSpin and calculate read.
 * calculate enumerates outer stops, the shared glued stop and every replacement choice to produce
 * exact per-line hit probabilities for the base and bonus strips.
 */
package com.h5g.math.games.empressofthenile;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.beans.outcome.PickBonusOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.List;

public class EmpressOfTheNile extends SlotEngine
{
   /**
    * Line pay values, passed both to the paytable generator and to every line evaluation alongside
    * the generated paytable.
    */
   private short[][] pays;
   /**
    * Rows are indexed by a corner's position in superSymbolCorners; each row's values are the
    * symbols that super symbol may become.
    */
   private WeightedTable superSymbolWeights;
   private WeightedTable bonusSuperSymbolWeights;
   private int bonusSymbolType;
   private int blankSymbolIndex;
   private int collectionSymbol;
   private int[] bonusSpinAwards;
   /**
    * Reel indexes whose stops are glued; calculate treats them as the reels between reel 0 and the
    * last reel, all on one shared stop.
    */
   private int[] gluedReels;
   /**
    * copyReels and calculate look up each super symbol's dimension and weight row by its position
    * in this array.
    */
   private int[] superSymbolCorners;
   /**
    * Picks granted, indexed by the total of collection symbols over all free spins; an entry of 0
    * means no pick bonus.
    */
   private int[] numPicksByCollectionCount;
   /**
    * Each entry is a multiplier of the total bet; picks draw distinct indexes into this array.
    */
   private int[] pickGame;
   private int[] bidirectionalSymbols;
   private int[] superSymbolDimensions;
   /**
    * Per-type counts of corner appearances on the base strips, used to size each spin's random
    * replacement.
    */
   private int[] superSymbolCounts;
   private int[] bonusSuperSymbolCounts;
   /**
    * Built once in initializeEngine from symbols, pays, reel count and max of a kind; base and
    * bonus evaluation share it.
    */
   private EvalStruct[][][][][][] paytable;

   /**
    * Counts each corner type separately on the base and bonus strips, so each spin draws
    * replacements from counts that match the strips in use.
    */
   public void initializeEngine()
   {
      superSymbolCounts = new int[getSuperSymbolCorners().length];
      bonusSuperSymbolCounts = new int[getSuperSymbolCorners().length];
      for(int symbol = 0; symbol < getSuperSymbolCorners().length; symbol++)
      {
         superSymbolCounts[symbol] = VisibleWindow.countSymbolAppearances(getReelStrips(), getSuperSymbolCorners()[symbol]);
         bonusSuperSymbolCounts[symbol] = VisibleWindow.countSymbolAppearances(getBonusReelStrips(), getSuperSymbolCorners()[symbol]);
      }
      paytable = LinesEvaluation.generatePaytable(getSymbols(), getPays(), getNumberOfReels(), getMaxOfAKind());
   }

   public EngineResponse doSpin(EngineRequest request)
   {
      EngineResponse response = new EngineResponse();
      // A gaffe in the request fixes the base stops; otherwise each reel gets a random stop.
      int[] stops = (request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips()));
      // A random replacement is drawn even when a gaffe is present, so gaffe values only override
      // the instances they list; a gaffe row of 5 against a drawn row of 3 copies just the first
      // 3.
      byte[][] replacement = Replacement.randomSuperSymbolReplacement(getRng(), superSymbolCounts, getSuperSymbolWeights());

      if(request.getGaffe() != null && request.getGaffe().getReplacement() != null)
      {
         byte[][] gaffeReplacement = Replacement.unFlattenSuperSymbolReplacement(request.getGaffe().getReplacement());
         for(int corner = 0; corner < gaffeReplacement.length; corner++)
            for(int instance = 0; instance < gaffeReplacement[corner].length; instance++)
               if(instance < replacement[corner].length)
                  replacement[corner][instance] = gaffeReplacement[corner][instance];
      }

      // Gluing runs after both the random and gaffed paths, so either way the glued reels are
      // aligned before the window is built.
      ReelStops.glueReels(stops, getGluedReels());
      // Replacement is applied to the strips before the window is cut, so evaluation sees the
      // replaced symbols at the chosen stops.
      byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, Replacement.performSuperSymbolReplacement(getReelStrips(), replacement, getSuperSymbolCorners(), getBlankSymbolIndex()), getNumberOfReels(), getNumberOfStops());

      SpinRecord baseSpin = new SpinRecord(stops, replacement);
      baseSpin.setVisibleWindow(visibleWindow);
      baseSpin.addOutcomes(LinesEvaluation.evaluateBidirectionallySelectively(visibleWindow, request.getBet(), getPaylines(), paytable, getPays(), getBidirectionalSymbols()));
      baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

      response.addSpin(baseSpin);

      // Free spins use the bonus strips and bonus weights but the same paytable, paylines and
      // glued reels as the base game.
      if(baseSpin.bonusTriggered())
      {
         // Running total of collection symbols across all free spins; only its value after the
         // last spin is used.
         int numCollected = 0;
         for(int spin = 0; spin < baseSpin.getSpinsWon(); spin++)
         {
            // Gaffed bonus stops are looked up by spin index, with the RNG passed in.
            stops = (request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips()));
            replacement = Replacement.randomSuperSymbolReplacement(getRng(), bonusSuperSymbolCounts, getBonusSuperSymbolWeights());

            // Unlike the base game, any gaffe triggers this override, and the helper receives the
            // spin index plus the bonus counts and weights.
            if(request.getGaffe() != null)
            {
               byte[][] gaffeReplacement = Replacement.gaffeBonusSuperSymbolReplacement(request.getGaffe(), spin, getRng(), bonusSuperSymbolCounts, getBonusSuperSymbolWeights());
               for(int corner = 0; corner < gaffeReplacement.length; corner++)
                  for(int instance = 0; instance < gaffeReplacement[corner].length; instance++)
                     if(instance < replacement[corner].length)
                        replacement[corner][instance] = gaffeReplacement[corner][instance];
            }

            ReelStops.glueReels(stops, getGluedReels());
            visibleWindow = VisibleWindow.generateVisibleWindow(stops, Replacement.performSuperSymbolReplacement(getBonusReelStrips(), replacement, getSuperSymbolCorners(), getBlankSymbolIndex()), getNumberOfReels(), getNumberOfStops());

            SpinRecord bonusSpin = new SpinRecord(stops, replacement);
            bonusSpin.setIsBonus();
            bonusSpin.setVisibleWindow(visibleWindow);
            bonusSpin.addOutcomes(LinesEvaluation.evaluateBidirectionallySelectively(visibleWindow, request.getBet(), getPaylines(), paytable, getPays(), getBidirectionalSymbols()));
            // Every visible collection symbol in this window adds to the total, whether or not it
            // is part of a win.
            numCollected += VisibleWindow.countSymbolAppearances(visibleWindow, getCollectionSymbol());
            // The pick bonus attaches only to the last free spin, once all collections are
            // counted; 4 collected with an entry of 2 at index 4 gives two picks.
            if(spin == baseSpin.getSpinsWon() - 1 && getNumPicksByCollectionCount()[numCollected] > 0)
            {
               long pickMoney = 0;
               int currentPick;
               // pickedList keeps the picks in draw order, and pickedState blocks repeats.
               int[] pickedList = new int[getNumPicksByCollectionCount()[numCollected]];
               boolean[] pickedState = new boolean[getPickGame().length];
               for(int pick = 0; pick < getNumPicksByCollectionCount()[numCollected]; pick++)
               {
                  // Redraws until an unpicked index comes up, so picks are without replacement;
                  // the pick count must not exceed the pick-game length, or no unpicked index
                  // remains.
                  do
                  {
                     currentPick = getRng().nextRangeLimitedInt(getPickGame().length);
                  }
                  while(pickedState[currentPick]);

                  pickedList[pick] = currentPick;
                  pickedState[currentPick] = true;
                  // A pick value of 5 with a total bet of 25 adds 125 credits.
                  pickMoney += getPickGame()[currentPick] * request.getBet().getTotalBet();
               }

               // The outcome carries the whole pick table and the chosen indexes, and the summed
               // credits are set on it separately.
               PickBonusOutcome pickBonus = new PickBonusOutcome(pickedList, getPickGame());
               pickBonus.setCreditsValue(pickMoney);
               bonusSpin.addOutcome(pickBonus);
            }

            response.addSpin(bonusSpin);
         }
      }

      return response;
   }

   /**
    * The reference bet plays every payline at multiplier 1, so 20 lines give a total bet of 20;
    * the base report is appended first, then the bonus report.
    */
   public String calculate()
   {
      StringBuilder str = new StringBuilder();
      Bet bet = new Bet();
      bet.setLinesPlayed(getPaylines().length);
      bet.setMultiplier(1);
      bet.setTotalBet(bet.getLinesPlayed() * bet.getMultiplierAsLong());

      calculateEmpressOfTheNile(str, bet, getReelStrips(), getNumberOfStops(), getSymbols(), paytable, getPays(), getPaylines(), getSuperSymbolWeights(), getGluedReels(), getSuperSymbolCorners(), getSuperSymbolDimensions(), getBidirectionalSymbols(), getBlankSymbolIndex(), getMaxOfAKind(), false);
      calculateEmpressOfTheNile(str, bet, getBonusReelStrips(), getNumberOfStops(), getSymbols(), paytable, getPays(), getPaylines(), getBonusSuperSymbolWeights(), getGluedReels(), getSuperSymbolCorners(), getSuperSymbolDimensions(), getBidirectionalSymbols(), getBlankSymbolIndex(), getMaxOfAKind(), true);

      return str.toString();
   }

   /**
    * For every shared glued stop, this enumerates each replacement value of each super symbol in
    * view, weighted by its probability, and then every stop pair of reel 0 and the last reel. It
    * sums the line hits into per-line probabilities.
    */
   public static void calculateEmpressOfTheNile(StringBuilder str, Bet bet, byte[][] reels, int numberOfStops, Symbol[] symbols, EvalStruct[][][][][][] paytable, short[][] pays, byte[][] paylines, WeightedTable superSymbolWeights, int[] gluedReels, int[] superSymbolCorners, int[] superSymbolDimensions, int[] bidirectionalSymbols, int blankSymbolIndex, int maxOfAKind, boolean isBonus)
   {
      // One-element odometer over a dummy reel as long as the first glued strip, so all glued
      // reels step through this single stop.
      int[] superSymbolStop = new int[1];
      byte[][] dummySuperSymbolReel = new byte[1][reels[gluedReels[0]].length];
      // Only indexes 0 and 1 are used, for reel 0 and the last reel.
      int[] outerStops = new int[reels.length - gluedReels.length];
      byte[][] outerReels = new byte[][]{reels[0], reels[reels.length - 1]};
      // Glued strips with each super symbol's cells replaced by a negative placeholder, which is
      // how super symbols are found in the window.
      byte[][] replacedReels = copyReels(reels, gluedReels, superSymbolCorners, superSymbolDimensions, blankSymbolIndex);
      byte[][] window = new byte[reels.length][numberOfStops];
      byte[][] windowPreReplacement = new byte[reels.length][numberOfStops];
      // Weight over total weight; weights {3, 1} give cumulative {3, 4} and probabilities 0.75 and
      // 0.25.
      double[][] superSymbolProbs = new double[superSymbolCorners.length][];
      for(int type = 0; type < superSymbolProbs.length; type++)
      {
         superSymbolProbs[type] = new double[superSymbolWeights.getValues()[type].length];
         for(int symbol = 0; symbol < superSymbolProbs[type].length; symbol++)
            superSymbolProbs[type][symbol] = (double) superSymbolWeights.getWeights()[type][symbol] / superSymbolWeights.getCumulativeWeights()[type][superSymbolProbs[type].length - 1];
      }
      // Accumulates probability per winning symbol and per of-a-kind count minus one.
      double[][] lineHits = new double[symbols.length][maxOfAKind];

      // Number of equally likely stop combinations; strips of 50, 60 and 50 stops give 150000.
      long cycle = reels[0].length * reels[gluedReels[0]].length * reels[reels.length - 1].length;
      List<Integer> superSymbolCornersList = ArrayHelper.intArrayToList(superSymbolCorners);
      do
      {
         for(int gluedReel = 0; gluedReel < gluedReels.length; gluedReel++)
         {
            for(int stop = 0; stop < numberOfStops; stop++)
            {
               windowPreReplacement[gluedReels[gluedReel]][stop] = replacedReels[gluedReels[gluedReel]][(superSymbolStop[0] + stop) % replacedReels[gluedReels[gluedReel]].length];
            }
         }

         List<Byte> superSymbolTypes = new ArrayList<>();
         List<Byte> replacementPlaceholderSymbols = new ArrayList<>();
         // Scans rows top-down; the first glued reel showing a placeholder in a row identifies a
         // super symbol, and the rows it covers are skipped.
         for(int row = 0; row < numberOfStops; row++)
         {
            for(int gluedReel = 0; gluedReel < gluedReels.length; gluedReel++)
            {
               if(windowPreReplacement[gluedReels[gluedReel]][row] < 0)
               {
                  if(superSymbolStop[0] == 196)
                     System.out.println();

                  // Original strip symbol at the same cell; a blank means this row shows a lower
                  // part of the symbol, not its corner.
                  byte superSymbol = reels[gluedReels[gluedReel]][(row + superSymbolStop[0]) % reels[gluedReels[gluedReel]].length];
                  byte blankCount = 0;
                  // step back over blanks to reach the super symbol's corner
                  while(superSymbol == blankSymbolIndex)
                  {
                     superSymbol = reels[gluedReels[gluedReel]][(row + superSymbolStop[0] - ++blankCount) % reels[gluedReels[gluedReel]].length];
                  }

                  superSymbolTypes.add(superSymbol);
                  replacementPlaceholderSymbols.add(windowPreReplacement[gluedReels[gluedReel]][row]);

                  // At the corner (blankCount 0) of a 3-high symbol the row advances 2, plus the
                  // loop increment, to land 3 rows down. Seen two rows below its corner
                  // (blankCount 2), it advances 0, so the next row is checked.
                  row += superSymbolDimensions[superSymbolCornersList.indexOf((int) superSymbol)] - blankCount - 1;
                  // Leaving the glued-reel loop records at most one super symbol per scanned row.
                  break;
               }
            }
         }

         // One odometer digit per super symbol in view, each running over that type's replacement
         // values.
         int[] replacements = new int[superSymbolTypes.size()];
         byte[][] replacementReels = new byte[superSymbolTypes.size()][];
         for(int i = 0; i < superSymbolTypes.size(); i++)
         {
            replacementReels[i] = new byte[superSymbolWeights.getValues()[superSymbolCornersList.indexOf((int) superSymbolTypes.get(i))].length];
         }

         do
         {
            // Joint probability of this replacement set; chosen values of probability 0.75 and
            // 0.25 give 0.1875.
            double thisSchemaProbability = 1;
            for(int r = 0; r < replacements.length; r++)
               thisSchemaProbability *= superSymbolProbs[superSymbolCornersList.indexOf((int) superSymbolTypes.get(r))][replacements[r]];

            // Each placeholder cell takes the value chosen for the first recorded super symbol
            // with that placeholder; other cells keep their strip symbol.
            for(int stop = 0; stop < numberOfStops; stop++)
            {
               for(int reel = gluedReels[0]; reel <= gluedReels[gluedReels.length - 1]; reel++)
               {
                  boolean replaced = false;
                  for(int r = 0; r < replacementPlaceholderSymbols.size(); r++)
                  {
                     if(!replaced && windowPreReplacement[reel][stop] == replacementPlaceholderSymbols.get(r))
                     {
                        window[reel][stop] = (byte) superSymbolWeights.getValues()[superSymbolCornersList.indexOf((int) superSymbolTypes.get(r))][replacements[r]];
                        replaced = true;
                     }
                  }
                  if(!replaced)
                     window[reel][stop] = windowPreReplacement[reel][stop];
               }
            }

            // With the glued columns fixed, sweeps every stop pair of the outer reels.
            do
            {
               for(int stop = 0; stop < numberOfStops; stop++)
               {
                  window[0][stop] = replacedReels[0][(outerStops[0] + stop) % replacedReels[0].length];
                  window[replacedReels.length - 1][stop] = replacedReels[replacedReels.length - 1][(outerStops[1] + stop) % replacedReels[replacedReels.length - 1].length];
               }

               // Each winning payline adds the set's probability, so a window with two winning
               // lines counts twice.
               List<Outcome> lineWins = LinesEvaluation.evaluateBidirectionallySelectively(window, bet, paylines, paytable, pays, bidirectionalSymbols);
               for(Outcome win : lineWins)
                  if(win instanceof PaylineOutcome)
                     lineHits[((PaylineOutcome) win).getWinningType()][((PaylineOutcome) win).getOfAKindCount() - 1] += thisSchemaProbability;
            }
            while(LinesCalculation.iterateStops(outerStops, outerReels));

            // With no super symbol in view there is nothing to vary, so a single pass carries the
            // whole probability.
            if(superSymbolTypes.size() == 0)
               break;
         }
         while(LinesCalculation.iterateStops(replacements, replacementReels));
      }
      while(LinesCalculation.iterateStops(superSymbolStop, dummySuperSymbolReel));

      // Dividing by combinations times lines turns the summed weights into hit probability per
      // line.
      for(int i = 0; i < lineHits.length; i++)
         for(int j = 0; j < lineHits[i].length; j++)
            lineHits[i][j] /= cycle * bet.getLinesPlayed();
      str.append((isBonus ? "BONUS HIT PROBABILITIES:\n" : "BASE HIT PROBABILITIES:\n") + ArrayHelper.prettyPrintHitsTable(lineHits));
   }

   /**
    * Copies the glued strips, putting a placeholder in every cell of each super symbol's
    * dimension-by-dimension square that runs right and down from its corner cell; outer reels are
    * cloned unchanged. Every reel from the first to the last glued index is visited, so glued
    * indexes must be consecutive and each glued strip at least as long as the first.
    */
   public static byte[][] copyReels(byte[][] reels, int[] gluedReels, int[] superSymbolCorners, int[] superSymbolDimensions, int blankSymbolIndex)
   {
      byte[][] newReels = new byte[reels.length][];
      newReels[0] = reels[0].clone();
      newReels[reels.length - 1] = reels[reels.length - 1].clone();
      for(int gluedReel = 0; gluedReel < gluedReels.length; gluedReel++)
         newReels[gluedReels[gluedReel]] = new byte[reels[gluedReels[gluedReel]].length];

      // Marks cells already covered by a square so that later rows and reels skip them.
      boolean[][] visited = new boolean[reels.length][];
      for(int gluedReel = 0; gluedReel < gluedReels.length; gluedReel++)
         visited[gluedReels[gluedReel]] = new boolean[reels[gluedReels[gluedReel]].length];

      List<Integer> cornersList = ArrayHelper.intArrayToList(superSymbolCorners);
      byte replacementSymbol = -1;
      for(int stop = 0; stop < reels[gluedReels[0]].length; stop++)
      {
         for(int reel = gluedReels[0]; reel <= gluedReels[gluedReels.length - 1]; reel++)
         {
            // Corners are recognised by range, so corner indexes must be ascending, and every
            // value in that range must be listed for indexOf to find a dimension.
            if(!visited[reel][stop] && reels[reel][stop] >= superSymbolCorners[0] && reels[reel][stop] <= superSymbolCorners[superSymbolCorners.length - 1])
            {
               byte dimension = (byte) superSymbolDimensions[cornersList.indexOf((int) reels[reel][stop])];

               visited[reel][stop] = true;
               newReels[reel][stop] = replacementSymbol;
               for(int subReel = reel; subReel < reel + dimension; subReel++)
               {
                  for(int subStop = stop; subStop < stop + dimension; subStop++)
                  {
                     newReels[subReel][subStop] = replacementSymbol;
                     visited[subReel][subStop] = true;
                  }
               }

               // alternate placeholders so neighbouring super symbols stay distinguishable
               replacementSymbol = (replacementSymbol == -1 ? (byte) -2 : (byte) -1);
            }
            else if(!visited[reel][stop])
            {
               // Cells not covered by any square keep their strip symbol.
               newReels[reel][stop] = reels[reel][stop];
               visited[reel][stop] = true;
            }
         }
      }

      return newReels;
   }

   public short[][] getPays()
   {
      return pays;
   }

   public WeightedTable getSuperSymbolWeights()
   {
      return superSymbolWeights;
   }

   public WeightedTable getBonusSuperSymbolWeights()
   {
      return bonusSuperSymbolWeights;
   }

   public int getBonusSymbolType()
   {
      return bonusSymbolType;
   }

   public int getBlankSymbolIndex()
   {
      return blankSymbolIndex;
   }

   public int getCollectionSymbol()
   {
      return collectionSymbol;
   }

   public int[] getBonusSpinAwards()
   {
      return bonusSpinAwards;
   }

   public int[] getGluedReels()
   {
      return gluedReels;
   }

   public int[] getSuperSymbolCorners()
   {
      return superSymbolCorners;
   }

   public int[] getNumPicksByCollectionCount()
   {
      return numPicksByCollectionCount;
   }

   public int[] getPickGame()
   {
      return pickGame;
   }

   public int[] getBidirectionalSymbols()
   {
      return bidirectionalSymbols;
   }

   public int[] getSuperSymbolDimensions()
   {
      return superSymbolDimensions;
   }

   public void setPays(short[][] pays)
   {
      this.pays = pays;
   }

   public void setSuperSymbolWeights(WeightedTable superSymbolWeights)
   {
      this.superSymbolWeights = superSymbolWeights;
   }

   public void setBonusSuperSymbolWeights(WeightedTable bonusSuperSymbolWeights)
   {
      this.bonusSuperSymbolWeights = bonusSuperSymbolWeights;
   }

   public void setBonusSymbolType(int bonusSymbolType)
   {
      this.bonusSymbolType = bonusSymbolType;
   }

   public void setBlankSymbolIndex(int blankSymbolIndex)
   {
      this.blankSymbolIndex = blankSymbolIndex;
   }

   public void setCollectionSymbol(int collectionSymbol)
   {
      this.collectionSymbol = collectionSymbol;
   }

   public void setBonusSpinAwards(int[] bonusSpinAwards)
   {
      this.bonusSpinAwards = bonusSpinAwards;
   }

   public void setGluedReels(int[] gluedReels)
   {
      this.gluedReels = gluedReels;
   }

   /**
    * Setting corners after initializeEngine leaves the super symbol counts sized for the old
    * array.
    */
   public void setSuperSymbolCorners(int[] superSymbolCorners)
   {
      this.superSymbolCorners = superSymbolCorners;
   }

   public void setNumPicksByCollectionCount(int[] numPicksByCollectionCount)
   {
      this.numPicksByCollectionCount = numPicksByCollectionCount;
   }

   public void setPickGame(int[] pickGame)
   {
      this.pickGame = pickGame;
   }

   public void setBidirectionalSymbols(int[] bidirectionalSymbols)
   {
      this.bidirectionalSymbols = bidirectionalSymbols;
   }

   /**
    * Read in corner order, so this array must match superSymbolCorners in length and order.
    */
   public void setSuperSymbolDimensions(int[] superSymbolDimensions)
   {
      this.superSymbolDimensions = superSymbolDimensions;
   }
}
