/*
 * Tests the game end to end against its shipped JSON config. A random play returns the base spin
 * followed by the free spins it won. Gaffed requests force a super symbol win and a full free-spin
 * run that ends in the pick bonus. calculate, run on tiny strips, yields exact hit probabilities
 * for both games.
 */
package com.h5g.math.games.empressofthenile;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.beans.outcome.PickBonusOutcome;
import com.h5g.math.util.logic.VisibleWindow;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class EmpressOfTheNileTest
{
   private static final Gson GSON = new Gson();

   /**
    * Each test gets a freshly read config, so one that changes its copy leaves the others alone.
    */
   private static JsonObject shippedConfig() throws Exception
   {
      return JsonParser.parseString(Files.readString(Path.of("src/main/resources/EmpressOfTheNile.json"))).getAsJsonObject();
   }

   /**
    * initializeEngine runs before any spin or calculate, in the same order EngineRunner uses.
    */
   private static EmpressOfTheNile load(JsonElement config)
   {
      EmpressOfTheNile game = GSON.fromJson(config, EmpressOfTheNile.class);
      game.initializeEngine();
      return game;
   }

   private static List<SpinRecord> spin(EmpressOfTheNile game, String request)
   {
      return game.doSpin(GSON.fromJson(request, EngineRequest.class)).getSpins();
   }

   @Test
   public void spinPlaysTheBaseSpinThenTheFreeSpinsItWon() throws Exception
   {
      // Single-quoted JSON works because Gson parses leniently here.
      List<SpinRecord> spins = spin(load(shippedConfig()), "{'bet':{'linesPlayed':20,'multiplier':1,'totalBet':20}}");
      // Only the base spin's award is counted: winning 8 spins means 9 records.
      assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
      for(SpinRecord spin : spins)
      {
         // The first record is the base spin; every later one must carry the bonus flag.
         assertEquals(spin != spins.get(0), spin.isBonus());
         for(byte[] reel : spin.getVisibleWindow())
            for(byte symbol : reel)
               assertTrue(symbol >= 0 && symbol < 12);
      }
   }

   @Test
   public void gaffedSpinShowsAForcedSuperSymbolPaidOnceAcrossTheMiddleLine() throws Exception
   {
      // The replacement '1' unflattens to one corner type with a single instance, symbol 1.
      // Multiplier 2 doubles each pay.
      SpinRecord base = spin(load(shippedConfig()), "{'bet':{'linesPlayed':20,'multiplier':2,'totalBet':40},'gaffe':{'baseStops':[4,3,3,3,12],'replacement':'1'}}").get(0);
      for(int reel = 1; reel <= 3; reel++)
         assertArrayEquals(new byte[]{1, 1, 1}, base.getVisibleWindow()[reel]);
      int middleLineWins = 0;
      for(Outcome outcome : base.getOutcomes())
         if(outcome instanceof PaylineOutcome && ((PaylineOutcome) outcome).getPayline() == 0)
         {
            middleLineWins++;
            assertEquals(1, ((PaylineOutcome) outcome).getWinningType());
            assertEquals(5, ((PaylineOutcome) outcome).getOfAKindCount());
            // 1000 credits are a pay of 500 times multiplier 2.
            assertEquals(1000, outcome.getCreditsValue());
         }
      assertEquals(1, middleLineWins);
   }

   @Test
   public void gaffedSpinForcesTheFreeSpinsAndEndsInThePickBonus() throws Exception
   {
      EmpressOfTheNile game = load(shippedConfig());
      // Eight identical stop arrays, one for each forced free spin.
      String bonusStops = String.join(",", Collections.nCopies(8, "[1,0,0,0,4]"));
      // Each '3' is one corner type with a single instance, symbol 3.
      String bonusReplacements = String.join(",", Collections.nCopies(8, "'3'"));
      List<SpinRecord> spins = spin(game, "{'bet':{'linesPlayed':20,'multiplier':1,'totalBet':20},'gaffe':{'baseStops':[2,9,9,9,5],'bonusStops':[" + bonusStops + "],'bonusReplacements':[" + bonusReplacements + "]}}");
      // One base spin plus eight free spins, so the forced base stops must award eight.
      assertEquals(9, spins.size());
      int scarabs = 0;
      for(SpinRecord spin : spins.subList(1, 9))
      {
         assertArrayEquals(new int[]{1, 0, 0, 0, 4}, spin.getStops());
         // Row 2 of reel 2 shows the forced replacement symbol 3.
         assertEquals(3, spin.getVisibleWindow()[2][2]);
         // The collection symbol is tallied over the free spins only; the base spin is excluded.
         scarabs += VisibleWindow.countSymbolAppearances(spin.getVisibleWindow(), game.getCollectionSymbol());
      }
      List<Outcome> lastOutcomes = spins.get(8).getOutcomes();
      // The pick bonus is the last outcome of the final free spin.
      PickBonusOutcome pickBonus = (PickBonusOutcome) lastOutcomes.get(lastOutcomes.size() - 1);
      // The number of picks is looked up by the tallied collection count.
      assertEquals(game.getNumPicksByCollectionCount()[scarabs], pickBonus.getPicks().length);
      long prizes = 0;
      for(int pick : pickBonus.getPicks())
         prizes += game.getPickGame()[pick];
      // The prize sum is scaled by 20, which is both the lines played and the total bet in this
      // request.
      assertEquals(prizes * 20, pickBonus.getCreditsValue());
   }

   @Test
   public void calculateGivesTheExactHitProbabilitiesOfBothGames() throws Exception
   {
      JsonObject config = shippedConfig();
      // Single-cell outer reels and three-cell middle reels keep the enumeration small enough to
      // give exact probabilities.
      JsonElement strips = JsonParser.parseString("[[1],[13,12,12],[12,12,12],[12,12,12],[1]]");
      config.add("reelStrips", strips);
      config.add("bonusReelStrips", strips);
      // EMPRESS fills the super symbol one time in four in the base game, one in two in the bonus
      config.add("superSymbolWeights", JsonParser.parseString("{'values':[[1,9]],'weights':[[1,3]]}"));
      config.add("bonusSuperSymbolWeights", JsonParser.parseString("{'values':[[1,9]],'weights':[[1,1]]}"));
      String[] lines = load(config).calculate().split("\n");
      assertEquals("BASE HIT PROBABILITIES:", lines[0]);
      // The row starts with symbol index 1, and its last column, formatted by
      // prettyPrintHitsTable, is 0.25, matching the one-in-four weighting.
      assertTrue(lines[2].startsWith("1\t") && lines[2].endsWith("\t0.2500000000"));
      assertEquals("BONUS HIT PROBABILITIES:", lines[15]);
      assertTrue(lines[17].startsWith("1\t") && lines[17].endsWith("\t0.5000000000"));
   }
}
