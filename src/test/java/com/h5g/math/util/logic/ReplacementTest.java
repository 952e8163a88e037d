/*
 * Checks super symbol replacement on the shipped base strips and the parsing of flattened
 * replacement strings.
 */
package com.h5g.math.util.logic;

import com.google.gson.Gson;
import com.h5g.math.games.empressofthenile.EmpressOfTheNile;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.Assert.*;

public class ReplacementTest
{
   @Test
   public void stackedSuperSymbolsBecomeTwoBlocksOfTheirOwnReplacements() throws Exception
   {
      EmpressOfTheNile game = new Gson().fromJson(Files.readString(Path.of("src/main/resources/EmpressOfTheNile.json")), EmpressOfTheNile.class);
      // corners 1 and 2 of the base strips stand at stops 13 and 16 of reel 1
      byte[][] reels = Replacement.performSuperSymbolReplacement(game.getReelStrips(), new byte[][]{{0, 4, 7, 0}}, game.getSuperSymbolCorners(), game.getBlankSymbolIndex());
      for(int reel = 1; reel <= 3; reel++)
         assertArrayEquals(new byte[]{4, 4, 4, 7, 7, 7}, Arrays.copyOfRange(reels[reel], 13, 19));
   }

   @Test
   public void unFlattenSplitsCornerTypesThenInstances()
   {
      // '1,4;2' gives two corner types, the first with two instances and the second with one.
      assertArrayEquals(new byte[][]{{1, 4}, {2}}, Replacement.unFlattenSuperSymbolReplacement("1,4;2"));
   }
}
