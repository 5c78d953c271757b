// Stand-in for the game's renderer RenderSystem: there is no projection to back up here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void backupProjectionMatrix() {
    }
}
