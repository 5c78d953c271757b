// Stand-in for Fabric API's FabricDataGenerator: holds the packs that entrypoints create, and runs
// each pack's providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() {
        for (int i = 0; i < packs.size(); i++) {
            Pack pack = packs.get(i);
            pack.providers.forEach(Runnable::run);
            System.out.println("Data generation: pack " + (i + 1) + " of " + packs.size() + " ran " + pack.providers.size() + " provider(s)");
        }
    }

    public static class Pack {
        public final List<Runnable> providers = new ArrayList<>();
    }
}
