package com.h5g.math;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

// Does the game server's part: loads an engine from its config, then calculates or plays one spin.
public class EngineRunner
{
   /**
    * args are the engine class name, the config file path, then "calculate" or "spin"; any other
    * mode prints nothing.
    */
   public static void main(String[] args) throws Exception
   {
      Gson gson = new Gson();
      SlotEngine engine;
      try(Reader config = Files.newBufferedReader(Path.of(args[1])))
      {
         // args[0] must name a concrete SlotEngine subclass, or the cast fails.
         engine = (SlotEngine) gson.fromJson(config, Class.forName(args[0]));
      }
      // Must run after loading and before calculate or doSpin.
      engine.initializeEngine();
      if(args[2].equals("calculate"))
         System.out.println(engine.calculate());
      else if(args[2].equals("spin"))
         System.out.println(gson.toJson(engine.doSpin(gson.fromJson(new InputStreamReader(System.in), EngineRequest.class))));
   }
}
